/*
 * Receiver that registers itself for the settings-changed broadcast when constructed and forwards
 * each broadcast to its listener; the owner must unregister it, as WeatherService.onDestroy does.
 */
package app.theme.ui;

import android.content.*;

public class EventMonitor extends BroadcastReceiver {
	public interface Listener {
		void onEvent();
	}

	final Listener listener;

	public EventMonitor(Context ctx, Listener listener) {
		this.listener = listener;
		ctx.registerReceiver(this, new IntentFilter(SettingsNotifier.ACTION));
	}

	@Override
	public void onReceive(Context ctx, Intent intent) {
		listener.onEvent();
	}
}
