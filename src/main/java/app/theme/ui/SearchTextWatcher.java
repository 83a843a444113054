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
		// While a search is still queued, new edits queue nothing, so the search uses the text
		// from when it was queued 500 ms earlier.
		if (!CityPickerActivity.getHandler(activity).hasMessages(0)) {
			// Empty text clears the results at once, yet a search is still queued.
			if (TextUtils.isEmpty(s)) {
				CityPickerActivity.getAdapter(activity).clear();
			}
			CityPickerActivity.getHandler(activity).sendMessageDelayed(CityPickerActivity.getHandler(activity).obtainMessage(0, s.toString()),
					500L);
		}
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
