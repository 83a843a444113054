/*
 * Keeps the theme detail activity's service field in step with the remote binding: it is set to
 * the bound interface on connect and cleared on disconnect. The activity handler's connect and
 * retry logic tests this field for null.
 */
package app.theme.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.theme.the.beauty.way.abstractstrings.ThemeDetailActivity;

public class ServiceBindingListener implements ServiceConnection {
	final ThemeDetailActivity activity;

	public ServiceBindingListener(ThemeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		if (ThemeDetailActivity.isDebug()) {
			Logger.d("UbfWwfgActivity", "onServiceDisconnected name  == " + name);
		}
		activity.service = null;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		if (ThemeDetailActivity.isDebug()) {
			Logger.d("UbfWwfgActivity", "onServiceConnected name  == " + name);
		}
		// asInterface turns the raw binder into the remote interface, wrapping it in a proxy when
		// the service runs in another process.
		activity.service = IRemoteService.Stub.asInterface(service);
	}
}
