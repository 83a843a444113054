/*
 * Widget provider. When the first instance is added it notifies WidgetCounter and starts
 * WeatherService; when the last is removed it only notifies WidgetCounter.
 */
package app.theme.the.beauty.way.abstractstrings;

import android.appwidget.AppWidgetProvider;
import android.content.*;

import app.theme.ui.WidgetCounter;

public class WeatherWidget extends AppWidgetProvider {
	@Override
	public void onEnabled(Context context) {
		WidgetCounter.onWidgetEnabled(context);
		context.startService(new Intent(context, WeatherService.class));
	}

	@Override
	public void onDisabled(Context context) {
		WidgetCounter.onWidgetDisabled(context);
	}
}
