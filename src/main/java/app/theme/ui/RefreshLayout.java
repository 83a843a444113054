/*
 * Frame layout that spots a downward pull without taking over touches. It records the Y of the
 * down event; a later move more than 150 pixels lower, with no refresh pending, shows the spinner
 * and sends message 0 to handler.
 */
package app.theme.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.theme.R;

public class RefreshLayout extends FrameLayout {
	Handler handler;
	boolean refreshRequested;
	float downY;

	public RefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			downY = e.getY();
		} else if (e.getAction() == MotionEvent.ACTION_MOVE && !refreshRequested && e.getY() - downY > 150) {
			setRefreshing(true);
			// handler must be set before any touch, as BaseListFragment does; refreshRequested
			// blocks repeat messages until setRefreshing(false).
			handler.sendEmptyMessage(0);
		}
		// Returning false leaves every event to the children, so the grid still scrolls.
		return false;
	}

	public boolean isRefreshRequested() {
		return refreshRequested;
	}

	public void setRefreshing(boolean refreshing) {
		refreshRequested = refreshing;
		findViewById(R.id.spinner).setVisibility(refreshing ? VISIBLE : GONE);
	}
}
