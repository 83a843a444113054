/*
 * Background service for the weather widget. onCreate registers three monitors (connectivity, the
 * settings broadcast and settings content), each reporting to a listener in app.theme.ui, and
 * onDestroy unregisters all three. An "update" start command refreshes every widget. The static
 * helpers schedule that command through AlarmManager: request code 0 for the one-shot update and 1
 * for the hourly repeat.
 */
package app.theme.the.beauty.way.abstractstrings;

import android.app.*;
import android.content.*;
import android.os.*;

import app.theme.ui.*;

public class WeatherService extends Service {
	NetworkMonitor network;
	EventMonitor events;
	IndexMonitor index;

	@Override
	public void onCreate() {
		super.onCreate();
		network = new NetworkMonitor(this, new ServiceNetworkListener(this));
		events = new EventMonitor(this, new ServiceEventListener(this));
		index = new IndexMonitor(this, new ServiceIndexListener(this));
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(network);
		unregisterReceiver(events);
		getContentResolver().unregisterContentObserver(index);
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The system restarts a sticky service with a null intent, hence the check; actions other
		// than "update" are ignored.
		if (intent != null && "update".equals(intent.getAction())) {
			WidgetUpdater.updateWidgets(getApplication());
		}
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	static PendingIntent update(Context ctx, int requestCode) {
		Intent intent = new Intent(ctx, WeatherService.class).setAction("update");
		// The same intent and request code give a matching PendingIntent, which lets cancel find
		// what set registered; codes 0 and 1 keep the two alarms apart.
		return PendingIntent.getService(ctx, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
	}

	static AlarmManager alarms(Context ctx) {
		return (AlarmManager) ctx.getSystemService(ALARM_SERVICE);
	}

	public static void scheduleUpdate(WeatherService service) {
		// Fires at the current elapsed time, that is, right away.
		alarms(service).set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), update(service, 0));
	}

	public static void startNetworkTasks(WeatherService service) {
		// First run one hour from now, then every hour; the ELAPSED_REALTIME type does not wake
		// the device.
		alarms(service).setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR,
				AlarmManager.INTERVAL_HOUR, update(service, 1));
	}

	public static void stopNetworkTasks(WeatherService service) {
		alarms(service).cancel(update(service, 1));
	}

	/**
	 * Cancels both alarms and takes any Context, so it works from outside the service.
	 */
	public static void cancelUpdate(Context ctx) {
		alarms(ctx).cancel(update(ctx, 0));
		alarms(ctx).cancel(update(ctx, 1));
	}
}
