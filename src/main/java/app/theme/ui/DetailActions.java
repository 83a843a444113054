/*
 * Records the detail screen being shown or closed as the "detail" event; only the latest value is
 * kept.
 */
package app.theme.ui;

import android.content.Context;

public class DetailActions {
	public static void onDetailShown(Context ctx) {
		EventLogger.logEvent(ctx, "detail", "shown");
	}

	public static void onDetailClosed(Context ctx) {
		EventLogger.logEvent(ctx, "detail", "closed");
	}
}
