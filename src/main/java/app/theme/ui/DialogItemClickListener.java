/*
 * When a city row is tapped, broadcasts "set_value" carrying the adapter's value for that row. It
 * then marks the picker's result as sent and closes the picker.
 */
package app.theme.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.theme.the.beauty.way.abstractstrings.CityPickerActivity;

public class DialogItemClickListener implements AdapterView.OnItemClickListener {
	final CityPickerActivity activity;

	public DialogItemClickListener(CityPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent("set_value");
		intent.putExtra("value", CityPickerActivity.getAdapter(activity).getItemValue(position));
		// setPackage limits delivery to receivers inside this app's own package.
		activity.sendBroadcast(intent.setPackage(activity.getPackageName()));
		CityPickerActivity.setResultSent(activity, true);
		activity.finish();
	}
}
