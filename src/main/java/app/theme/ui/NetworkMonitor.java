/*
 * Receiver that registers itself for connectivity broadcasts when constructed and reports a
 * boolean to its listener. No active network counts as disconnected, so the listener always gets
 * true or false. The owner must unregister it.
 */
package app.theme.ui;

import android.content.*;
import android.net.*;

public class NetworkMonitor extends BroadcastReceiver {
	public interface Listener {
		void onNetworkChanged(boolean isConnected);
	}

	final Listener listener;

	public NetworkMonitor(Context ctx, Listener listener) {
		this.listener = listener;
		ctx.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	public void onReceive(Context ctx, Intent intent) {
		NetworkInfo info = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		listener.onNetworkChanged(info != null && info.isConnected());
	}
}
