/*
 * Reloads the fragment's data for every message it receives, because message 0 and any other code
 * take the same path.
 */
package app.theme.ui;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
	final BaseListFragment fragment;

	RefreshHandler(BaseListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			fragment.loadData();
			break;
		default:
			fragment.loadData();
		}
	}
}
