/*
 * ThemeAdapter plus a fixed column count, which BaseListFragment.finishLoading applies to the
 * grid.
 */
package app.theme.ui;

import android.app.Activity;

import app.theme.fragment.ThemeObj;

import java.util.List;

public class ThemeGridAdapter extends ThemeAdapter {
	final int columns;

	public ThemeGridAdapter(Activity activity, List<ThemeObj.ThemeData> themes, int columns, int category) {
		super(activity, themes);
		this.columns = columns;
	}
}
