/*
 * Adapter over ThemeData. getView inflates theme_item only when no view is recycled and tags it
 * with a ViewHolder. Binding is deferred to a pre-draw listener that calls bindHolderAfterDraw
 * with the position and item. Item ids are simply positions.
 */
package app.theme.ui;

import android.app.Activity;
import android.view.*;
import android.widget.*;

import app.theme.R;
import app.theme.fragment.ThemeObj;

import java.util.List;

public class ThemeAdapter extends BaseAdapter {
	final Activity activity;
	final List<ThemeObj.ThemeData> themes;

	ThemeAdapter(Activity activity, List<ThemeObj.ThemeData> themes) {
		this.activity = activity;
		this.themes = themes;
	}

	@Override
	public int getCount() {
		return themes.size();
	}

	@Override
	public Object getItem(int position) {
		return themes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = activity.getLayoutInflater().inflate(R.layout.theme_item, parent, false);
			view.setTag(new ViewHolder(view));
		}
		// The item is captured now, so the deferred bind shows this position's data even though it
		// runs just before the next draw.
		view.getViewTreeObserver().addOnPreDrawListener(new ViewPreDrawListener(this, view, (ViewHolder) view.getTag(), position, getItem(position)));
		return view;
	}

	void bindHolderAfterDraw(ViewHolder holder, int position, Object data) {
		ThemeObj.ThemeData td = (ThemeObj.ThemeData) data;
		holder.title.setText(td.name);
		// Only a flag of exactly 1 shows the badge; after cancelFlag the 0 hides it.
		holder.badge.setVisibility(td.getNewFlag() == 1 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Caches the two child lookups so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		final TextView title;
		final View badge;

		ViewHolder(View view) {
			title = (TextView) view.findViewById(R.id.title);
			badge = view.findViewById(R.id.badge);
		}
	}
}
