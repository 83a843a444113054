/*
 * Keeps counters in the private "stats" preferences. startTimer stores an elapsed-realtime start,
 * stopTimer adds now minus start to "time", and reportShow increments "shows". Every getInstance
 * is a new object over the same preferences.
 */
package app.theme.ui;

import android.content.*;
import android.os.SystemClock;

public class StatsReporter {
	final SharedPreferences prefs;

	StatsReporter(Context ctx) {
		prefs = ctx.getSharedPreferences("stats", Context.MODE_PRIVATE);
	}

	public static StatsReporter getInstance(Context ctx) {
		return new StatsReporter(ctx);
	}

	public void startTimer() {
		prefs.edit().putLong("start", SystemClock.elapsedRealtime()).apply();
	}

	public void stopTimer() {
		// For example, a start at 1000 ms and a stop at 1500 ms add 500 to "time".
		prefs.edit().putLong("time", prefs.getLong("time", 0) + SystemClock.elapsedRealtime() - prefs.getLong("start", 0)).apply();
	}

	public void reportShow() {
		prefs.edit().putInt("shows", prefs.getInt("shows", 0) + 1).apply();
	}
}
