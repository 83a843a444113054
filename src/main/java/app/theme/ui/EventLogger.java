/*
 * Keeps one string per event name in the private "events" preferences; each call overwrites, and
 * apply writes asynchronously.
 */
package app.theme.ui;

import android.content.Context;

public class EventLogger {
	public static void logEvent(Context ctx, String name, String value) {
		ctx.getSharedPreferences("events", Context.MODE_PRIVATE).edit().putString(name, value).apply();
	}
}
