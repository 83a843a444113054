/*
 * Toggles the widget's temperature unit between "C" and "F" on each tap and swaps the preference
 * icon to match. It then saves the new unit and marks the click as handled.
 */
package app.theme.ui;

import android.preference.Preference;

import app.theme.the.beauty.way.abstractstrings.WidgetConfigActivity;
import app.theme.weather.R;

public class TempUnitToggleListener implements Preference.OnPreferenceClickListener {
	final WidgetConfigActivity activity;

	public TempUnitToggleListener(WidgetConfigActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Any value other than "C", including null, switches the unit to "C".
		if ("C".equals(WidgetConfigActivity.getTempUnit(activity))) {
			preference.setIcon(R.drawable.temp_unit_f);
			WidgetConfigActivity.setTempUnit(activity,"F");
		} else {
			preference.setIcon(R.drawable.temp_unit_c);
			WidgetConfigActivity.setTempUnit(activity,"C");
		}
		// The unit is read back after it is set, so the value saved is the new one.
		SettingsStore.saveTempUnit(activity.getContentResolver(), WidgetConfigActivity.getTempUnit(activity));
		return true;
	}
}
