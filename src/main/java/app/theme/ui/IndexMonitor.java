/*
 * Observer of the settings URI and its descendants that passes each changed row id to its
 * listener; callbacks run on the constructing thread's Handler.
 */
package app.theme.ui;

import android.content.*;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class IndexMonitor extends ContentObserver {
	public interface Listener {
		void onIndexChanged(int id);
	}

	final Listener listener;

	public IndexMonitor(Context ctx, Listener listener) {
		super(new Handler());
		this.listener = listener;
		ctx.getContentResolver().registerContentObserver(SettingsStore.URI, true, this);
	}

	@Override
	public void onChange(boolean selfChange, Uri uri) {
		// The URI is a row URI from SettingsProvider.insert, e.g. one ending in /settings/5 gives
		// 5; the long id is narrowed to int.
		listener.onIndexChanged((int) ContentUris.parseId(uri));
	}
}
