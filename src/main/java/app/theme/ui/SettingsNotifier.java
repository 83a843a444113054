/*
 * Sends the settings-changed broadcast limited to this app's own package; EventMonitor receives
 * it.
 */
package app.theme.ui;

import android.content.*;

public class SettingsNotifier {
	static final String ACTION = "app.theme.SETTINGS_CHANGED";

	public static void notifySettingsChanged(Context ctx) {
		ctx.sendBroadcast(new Intent(ACTION).setPackage(ctx.getPackageName()));
	}
}
