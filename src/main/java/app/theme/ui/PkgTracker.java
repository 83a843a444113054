/*
 * Records the last tracked package under "pkg" in the events preferences.
 */
package app.theme.ui;

import android.content.Context;

public class PkgTracker {
	public static void track(Context ctx, String pkg) {
		EventLogger.logEvent(ctx, "pkg", pkg);
	}
}
