/*
 * Confirms the widget configuration by setting an OK result that carries the widget id, asking the
 * widgets to update and closing the activity. The launcher adds the widget only when its
 * configuration activity returns RESULT_OK with that id.
 */
package app.theme.ui;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import app.theme.the.beauty.way.abstractstrings.WidgetConfigActivity;

public class WidgetConfirmClickListener implements View.OnClickListener {
	final WidgetConfigActivity activity;

	public WidgetConfirmClickListener(WidgetConfigActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (WidgetConfigActivity.getAppWidgetId(activity) != AppWidgetManager.INVALID_APPWIDGET_ID) {
		}
		// The widget id is put into the result even when it is INVALID_APPWIDGET_ID.
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WidgetConfigActivity.getAppWidgetId(activity)));
		WidgetUpdater.updateWidgets(activity.getApplication());
		activity.finish();
	}
}
