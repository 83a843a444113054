/*
 * Handles the exit dialog's confirm button by dismissing the dialog, running the activity's exit
 * confirmation and then finishing the activity. The dialog is dismissed before finish so its
 * window is not left attached to a finishing activity.
 */
package app.theme.ui;

import android.view.View;

import app.theme.the.beauty.way.abstractstrings.ExitPromptActivity;

public class ConfirmExitClickListener implements View.OnClickListener {
	final ExitPromptActivity activity;
	final ExitDialog dialog;

	public ConfirmExitClickListener(ExitPromptActivity activity, ExitDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.confirmExit();
		activity.finish();
	}
}
