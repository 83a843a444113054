/*
 * Runs a city search on the picker when message 0 arrives, taking the query string from the
 * message object. Other messages are dropped.
 */
package app.theme.ui;

import android.os.Handler;
import android.os.Message;

import app.theme.the.beauty.way.abstractstrings.CityPickerActivity;

public class CityHandler extends Handler {
	final CityPickerActivity activity;

	public CityHandler(CityPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			CityPickerActivity.search(activity, (String) msg.obj);
			break;
		default:
			break;
		}
	}
}
