/*
 * Opens the city picker from the widget settings when the preference is tapped. Returning true
 * marks the click as handled.
 */
package app.theme.ui;

import android.preference.Preference;

import app.theme.the.beauty.way.abstractstrings.WidgetConfigActivity;

public class PreferenceClickListener implements Preference.OnPreferenceClickListener {
	final WidgetConfigActivity activity;

	public PreferenceClickListener(WidgetConfigActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		WidgetConfigActivity.launchCityPicker(activity);
		return true;
	}
}
