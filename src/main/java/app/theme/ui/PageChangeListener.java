/*
 * Pager listener used only for timing. A drag start records a start time and settling adds the
 * elapsed span to StatsReporter's total; the other callbacks do nothing.
 */
package app.theme.ui;

import android.support.v4.view.ViewPager;

import app.theme.the.beauty.way.abstractstrings.ThemeDetailActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
	final ThemeDetailActivity activity;

	public PageChangeListener(ThemeDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * Dragging starts the stats timer and settling stops it; other states do nothing.
	 */
	@Override
	public void onPageScrollStateChanged(int i) {
		if (i == ViewPager.SCROLL_STATE_DRAGGING) {
			// A new StatsReporter is made on each call, but its state lives in shared preferences,
			// so start and stop still pair up; a drag that never settles adds nothing.
			StatsReporter.getInstance(activity.getApplicationContext()).startTimer();
		} else if (i == ViewPager.SCROLL_STATE_SETTLING) {
			StatsReporter.getInstance(activity.getApplicationContext()).stopTimer();
		}
	}

	@Override
	public void onPageSelected(int i) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

}
