/*
 * Receives the "set_automatic_value" broadcast and passes its "value" extra to the widget
 * configuration activity as the automatic location. Other actions are ignored, and a missing extra
 * passes null through.
 */
package app.theme.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.theme.the.beauty.way.abstractstrings.WidgetConfigActivity;

public class AutomaticValueReceiver extends BroadcastReceiver {
	final WidgetConfigActivity activity;

	public AutomaticValueReceiver(WidgetConfigActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context ctx, Intent i) {
		String action = i.getAction();
		if ("set_automatic_value".equals(action)) {
			String val = i.getStringExtra("value");
			WidgetConfigActivity.setAutoLocation(activity, val);
		}
	}
}
