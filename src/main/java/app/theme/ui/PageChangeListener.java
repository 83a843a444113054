package app.theme.ui;

import android.support.v4.view.ViewPager;

import app.theme.the.beauty.way.abstractstrings.ThemeDetailActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
	final ThemeDetailActivity activity;

	public PageChangeListener(ThemeDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * State 1 starts the stats timer and state 2 stops it; other values do nothing.
	 */
	@Override
	public void onPageScrollStateChanged(int i) {
		if (i == 1) {
			StatsReporter.getInstance(activity.getApplicationContext()).startTimer();
		} else if (i == 2) {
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
