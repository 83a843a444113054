/*
 * Preference for the widget location. formatSummary keeps the text before the first comma, so
 * "Osaka,1853909" becomes "Osaka", and a value without commas comes back whole.
 */
package app.theme.weather.pref;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

public class WeatherLocationPreference extends Preference {
	public WeatherLocationPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static String formatSummary(Context ctx, String value) {
		return value.split(",")[0];
	}
}
