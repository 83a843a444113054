/*
 * Handles the JSON response for the theme detail screen. It stores the "pkg", "btn" and "txt"
 * fields on the activity, records the package and then sends message 4 so the handler checks the
 * plugin.
 */
package app.theme.ui;

import app.theme.the.beauty.way.abstractstrings.ThemeDetailActivity;

import com.android.volley.Response;

import org.json.JSONObject;

public class VolleyJsonListener implements Response.Listener {
	final ThemeDetailActivity activity;

	public VolleyJsonListener(ThemeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		parseResponse((JSONObject) response);
	}

	public void parseResponse(JSONObject response) {
		// If any field is missing, getString throws, which skips the remaining steps, including
		// message 4.
		try {
			ThemeDetailActivity.setPkg(activity, response.getString("pkg"));
			PkgTracker.track(activity.getApplicationContext(), ThemeDetailActivity.getPkg(activity));
			ThemeDetailActivity.setButton(activity, response.getString("btn"));
			ThemeDetailActivity.setMessage(activity, response.getString("txt"));
			ThemeDetailActivity.getHandler(activity).sendEmptyMessage(4);
		} catch (Exception e) {
		}
	}
}
