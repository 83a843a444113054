/*
 * Defers binding a theme adapter row until its view is about to be drawn, which is after layout.
 */
package app.theme.ui;

import android.view.View;
import android.view.ViewTreeObserver;

class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final View view;
	final ThemeAdapter adapter;
	final ThemeAdapter.ViewHolder holder;
	final int position;
	final Object data;

	ViewPreDrawListener(ThemeAdapter adapter, View view, ThemeAdapter.ViewHolder holder, int position, Object data) {
		this.adapter = adapter;
		this.view = view;
		this.holder = holder;
		this.position = position;
		this.data = data;
	}

	@Override
	public boolean onPreDraw() {
		// The listener removes itself first, so the binding runs only once for this view.
		// Returning true lets the pending draw go ahead.
		view.getViewTreeObserver().removeOnPreDrawListener(this);
		adapter.bindHolderAfterDraw(holder, position, data);
		return true;
	}
}
