/*
 * Tracks enabled widgets in a static counter shared by all callers. When disabling brings the
 * counter to zero or below, it is reset to zero and the weather service's update is cancelled.
 */
package app.theme.ui;

import android.content.Context;
import android.util.Log;

import app.theme.the.beauty.way.abstractstrings.WeatherService;

public class WidgetCounter {
	private static int count;

	public static void onWidgetEnabled(Context ctx) {
		count++;
		Log.i("fKoNqmgiService", "onWidgetEnabled count: " + count);
	}

	public static void onWidgetDisabled(Context ctx) {
		count--;
		Log.i("fKoNqmgiService", "onWidgetDisabled count: " + count);
		// Clamping here stops extra disable calls from leaving the count negative.
		if (count <= 0) {
			count = 0;
			WeatherService.cancelUpdate(ctx);
		}
	}
}
