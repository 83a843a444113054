/*
 * Dialog built on exit_dialog. setListener makes a given button visible and wires its click, and
 * show(message, button) fills the message and the confirm label before showing.
 */
package app.theme.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.theme.R;

public class ExitDialog extends Dialog {
	public ExitDialog(Context context) {
		super(context);
		setContentView(R.layout.exit_dialog);
	}

	public void setListener(int id, View.OnClickListener listener) {
		View button = findViewById(id);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(listener);
	}

	public void show(String message, String button) {
		((TextView) findViewById(R.id.message)).setText(message);
		((TextView) findViewById(R.id.confirm)).setText(button);
		show();
	}
}
