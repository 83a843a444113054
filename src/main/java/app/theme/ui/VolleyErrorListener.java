/*
 * Receives Volley request errors for the theme detail screen and only logs a debug line. The error
 * object itself is not examined.
 */
package app.theme.ui;

import app.theme.the.beauty.way.abstractstrings.ThemeDetailActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VolleyErrorListener implements Response.ErrorListener {
	final ThemeDetailActivity activity;

	public VolleyErrorListener(ThemeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Logger.d("xlb", "onErrorResponse:");
	}
}
