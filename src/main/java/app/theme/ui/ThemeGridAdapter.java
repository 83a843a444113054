package app.theme.ui;

import android.app.Activity;
import android.view.View;

import app.theme.fragment.ThemeObj;

import java.util.List;

public class ThemeGridAdapter extends ThemeAdapter {
	final int columns;

	public ThemeGridAdapter(Activity activity, List<ThemeObj.ThemeData> themes, int columns, int category) {
		super(activity, themes);
		this.columns = columns;
	}

	@Override
	void bindHolderAfterDraw(ViewHolder holder, int position, Object data) {
		ThemeObj.ThemeData td = (ThemeObj.ThemeData) data;
		holder.title.setText(td.name);
		holder.badge.setVisibility(td.getNewFlag() == 1 ? View.VISIBLE : View.GONE);
	}
}
