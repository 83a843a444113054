/*
 * On tap, shows the preference's title in a long toast and asks WidgetUpdater to refresh the
 * widgets through the application object. Returning true marks the click as handled.
 */
package app.theme.ui;

import android.preference.Preference;
import android.widget.Toast;

import app.theme.the.beauty.way.abstractstrings.WidgetConfigActivity;

public class PreferenceToastListener implements Preference.OnPreferenceClickListener {
	final WidgetConfigActivity activity;

	public PreferenceToastListener(WidgetConfigActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		Toast.makeText(activity.getApplicationContext(), preference.getTitle(), Toast.LENGTH_LONG).show();
		WidgetUpdater.updateWidgets(activity.getApplication());
		return true;
	}
}
