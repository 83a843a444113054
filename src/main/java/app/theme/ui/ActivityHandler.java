/*
 * Runs on the handler's looper to drive the theme detail screen. Message 4 checks whether the
 * plugin package is enabled: if not, it shows a dialog, and if so, it binds the service. Message 2
 * retries the service connection. The activity's service field is the shared state, and both cases
 * bind only while it is null.
 */
package app.theme.ui;

import android.os.Handler;
import android.os.Message;

import app.theme.the.beauty.way.abstractstrings.ThemeDetailActivity;

public class ActivityHandler extends Handler {
	final ThemeDetailActivity activity;

	public ActivityHandler(ThemeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Sent once the response listener has stored the package, button and message text, so the
		// getters below read those values.
		case 4:
			if (!IntentUtils.isPluginEnabled(activity, ThemeDetailActivity.getPkg(activity))) {
				ThemeDetailActivity.getDialog(activity).show(ThemeDetailActivity.getMessage(activity), ThemeDetailActivity.getButton(activity));
				EventLogger.logEvent(activity, "open", "0");
				DetailActions.onDetailShown(activity);
				DetailActions.onDetailClosed(activity);
			} else {
				EventLogger.logEvent(activity, "open", "1");
				if (activity.service == null) {
					activity.connectService();
				}
			}
			break;
		case 2:
			if (activity.service == null) {
				activity.connectService();
				ThemeDetailActivity.incrementRetry(activity);
				// The counter is bumped before the test, so once it reaches 3 no further retry is
				// posted. Each retry runs one second after the last.
				if (ThemeDetailActivity.getRetryCount(activity) < 3) {
					ThemeDetailActivity.getHandler(activity).sendEmptyMessageDelayed(2, 1000L);
				}
			}
			break;
		default:
			break;
		}
	}
}
