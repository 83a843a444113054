/*
 * Rebuilds the widget layout from stored settings and pushes it to every WeatherWidget instance in
 * one call. The location shows only the part before the comma, so "Oslo,3143244" shows "Oslo". The
 * unit gets a degree sign, giving "°C" by default. With no widgets placed, the id array is empty
 * and nothing is drawn.
 */
package app.theme.ui;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.*;
import android.widget.RemoteViews;

import app.theme.R;
import app.theme.the.beauty.way.abstractstrings.WeatherWidget;
import app.theme.weather.pref.WeatherLocationPreference;

public class WidgetUpdater {
	public static void updateWidgets(Application app) {
		ContentResolver cr = app.getContentResolver();
		RemoteViews views = new RemoteViews(app.getPackageName(), R.layout.widget);
		views.setTextViewText(R.id.location, WeatherLocationPreference.formatSummary(app, SettingsStore.get(cr, "location", "")));
		views.setTextViewText(R.id.unit, "°" + SettingsStore.get(cr, "temp_unit", "C"));
		AppWidgetManager manager = AppWidgetManager.getInstance(app);
		manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(app, WeatherWidget.class)), views);
	}
}
