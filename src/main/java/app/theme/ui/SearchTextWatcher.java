package app.theme.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.theme.the.beauty.way.abstractstrings.CityPickerActivity;

public class SearchTextWatcher implements TextWatcher {
	final CityPickerActivity activity;

	public SearchTextWatcher(CityPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start,
			int before, int count) {
		// Each edit replaces the queued search, so it runs with the latest text 500 ms after typing stops.
		CityPickerActivity.getHandler(activity).removeMessages(0);
		// Empty text clears the results at once, yet a search is still queued.
		if (TextUtils.isEmpty(s)) {
			CityPickerActivity.getAdapter(activity).clear();
		}
		CityPickerActivity.getHandler(activity).sendMessageDelayed(CityPickerActivity.getHandler(activity).obtainMessage(0, s.toString()),
				500L);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Not used
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Not used
	}
}
