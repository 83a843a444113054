/*
 * On click, reads a package name from the string resources and asks the exit prompt activity to
 * uninstall that package.
 */
package app.theme.ui;

import android.view.View;

import app.theme.R;
import app.theme.the.beauty.way.abstractstrings.ExitPromptActivity;

public class UninstallClickListener implements View.OnClickListener {
	final ExitPromptActivity activity;

	public UninstallClickListener(ExitPromptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String pkg = activity.getResources().getString(R.string.intrnal_uninstall_QQ_q_key);
		activity.uninstall(pkg);
	}
}
