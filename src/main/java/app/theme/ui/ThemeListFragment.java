/*
 * Shows themes in a grid adapter and, when one is tapped, clears its new flag and launches an
 * intent for that theme's package.
 */
package app.theme.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.theme.R;
import app.theme.fragment.ThemeObj;

public class ThemeListFragment extends BaseListFragment {
	private static final String TAG = ThemeListFragment.class.getSimpleName();

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	protected void initAdapter() {
		// With no themes loaded the adapter is left unchanged. Building a new adapter resets
		// paging to page 0.
		if (themes != null) {
			Log.d(TAG, "initAdapter:");
			currentPage = 0;
			adapter = new ThemeGridAdapter(activity, themes, 3,category);
		}
	}

	@Override
	public void onItemClick(View v, ThemeObj.ThemeData td) {
		// Clearing the flag and then notifying redraws the item without its new marker.
		if (td.getNewFlag() == 1) {
			td.cancelFlag();
			adapter.notifyDataSetChanged();
		}

		Log.d(TAG, "app_name:" + activity.getString(R.string.app_name));
		Intent launchIntent = IntentUtils.createIntent(td.packageName, activity.getString(R.string.app_name));
		// An exception while starting the activity is caught, so the stats report below still
		// runs.
		try {
			startActivity(launchIntent);
		} catch (Exception e) {
			// do nothing
		}
		StatsReporter.getInstance(getActivity()).reportShow();
	}
}
