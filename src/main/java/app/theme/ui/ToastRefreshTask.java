/*
 * Ends a data load on the fragment. If the refresh layout reports a requested refresh, it also
 * stops the refresh indicator and shows a short toast near the top.
 */
package app.theme.ui;

import android.view.Gravity;
import android.widget.Toast;

import app.theme.R;

class ToastRefreshTask implements Runnable {
	final BaseListFragment fragment;

	ToastRefreshTask(BaseListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.finishLoading();
		if (fragment.refreshLayout.isRefreshRequested()) {
			fragment.refreshLayout.setRefreshing(false);
			// The toast is skipped when the fragment has no activity or that activity is
			// finishing.
			if (fragment.activity != null && !fragment.activity.isFinishing()) {
				Toast toast = Toast.makeText(fragment.activity, fragment.getString(R.string.loading_new_theme_list), Toast.LENGTH_SHORT);
				// The toast is placed at the top, offset 250 pixels downward.
				toast.setGravity(Gravity.TOP, 0, 250);
				toast.show();
			}
		}
	}
}
