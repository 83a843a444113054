/*
 * Reacts to edits on widget settings by updating the preference's summary and, for two kinds,
 * persisting the value. A list preference shows the chosen entry's label, stores the value and
 * sends a settings-changed notice. The location preference shows a formatted summary and stores
 * the location. Any other preference just shows the raw value as its summary. Returning true lets
 * the framework commit the change.
 */
package app.theme.ui;

import android.preference.ListPreference;
import android.preference.Preference;

import app.theme.the.beauty.way.abstractstrings.WidgetConfigActivity;
import app.theme.weather.pref.WeatherLocationPreference;

public class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
	final WidgetConfigActivity activity;

	public PreferenceChangeListener(WidgetConfigActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		String key = preference.getKey();
		if (key.equals("sync_frequency")) {
			if (!preference.getSharedPreferences().getString("sync_frequency", "-1").equals(newValue.toString())) {
			}
		}

		if (preference instanceof ListPreference) {
			String value = newValue.toString();
			ListPreference listPref = (ListPreference) preference;
			int idx = listPref.findIndexOfValue(value);
			// findIndexOfValue returns -1 for a value not in the list, so the summary falls back
			// to the text "null" instead of indexing out of range.
			preference.setSummary(idx >= 0 ? listPref.getEntries()[idx] : "null");
			listPref.setValue(value);
			SettingsStore.saveListValue(activity.getContentResolver(), value);
			SettingsNotifier.notifySettingsChanged(activity);
		} else if (preference instanceof WeatherLocationPreference) {
			String value = newValue.toString();
			preference.setSummary(WeatherLocationPreference.formatSummary(activity.getApplicationContext(), value));
			SettingsStore.saveLocation(activity.getContentResolver(), value);
		} else {
			preference.setSummary(newValue.toString());
		}
		return true;
	}
}
