/*
 * Service whose binder is an empty IRemoteService.Stub, so clients get an interface with nothing
 * beyond asBinder. ServiceStarter keeps a context so the start can be passed around as a task and
 * run later.
 */
package app.theme.the.beauty.way.abstractstrings;

import android.app.Service;
import android.content.*;
import android.os.IBinder;

import app.theme.ui.IRemoteService;

public class ThemeService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return new IRemoteService.Stub() {
		};
	}

	public static class ServiceStarter {
		final Context context;

		public ServiceStarter(Context context) {
			this.context = context;
		}

		public static void start(ServiceStarter starter) {
			starter.context.startService(new Intent(starter.context, ThemeService.class));
		}
	}
}
