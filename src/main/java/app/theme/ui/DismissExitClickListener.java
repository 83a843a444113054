/*
 * Handles the exit dialog's cancel button by dismissing the dialog and finishing the activity,
 * without the exit confirmation that the confirm listener runs.
 */
package app.theme.ui;

import android.view.View;

import app.theme.the.beauty.way.abstractstrings.ExitPromptActivity;

public class DismissExitClickListener implements View.OnClickListener {
	final ExitPromptActivity activity;
	final ExitDialog dialog;

	public DismissExitClickListener(ExitPromptActivity activity, ExitDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.finish();
	}
}
