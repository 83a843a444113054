/*
 * Shows an exit prompt with confirm, dismiss and uninstall buttons. The caller reads the answer
 * from the result: RESULT_OK only after confirmExit, otherwise the default canceled result.
 * uninstall asks the system to delete the given package.
 */
package app.theme.the.beauty.way.abstractstrings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.theme.R;
import app.theme.ui.*;

public class ExitPromptActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitDialog dialog = new ExitDialog(this);
		dialog.setListener(R.id.confirm, new ConfirmExitClickListener(this, dialog));
		dialog.setListener(R.id.dismiss, new DismissExitClickListener(this, dialog));
		dialog.setListener(R.id.uninstall, new UninstallClickListener(this));
		dialog.show(getString(R.string.exit_message), getString(R.string.exit));
	}

	public void confirmExit() {
		setResult(RESULT_OK);
	}

	public void uninstall(String pkg) {
		startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + pkg)));
	}
}
