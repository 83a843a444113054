/*
 * Preference screen that configures one widget. onCreate loads widget_prefs, attaches change and
 * click listeners from app.theme.ui, adds a confirm button as the list footer and registers two
 * receivers, which onDestroy unregisters. Location values arrive by broadcast: "set_value" is fed
 * through the location preference's change listener, and "set_automatic_value" goes to
 * AutomaticValueReceiver. tempUnit holds the unit in memory.
 */
package app.theme.the.beauty.way.abstractstrings;

import android.appwidget.AppWidgetManager;
import android.content.*;
import android.os.Bundle;
import android.preference.*;
import android.widget.Button;

import app.theme.R;
import app.theme.ui.*;

public class WidgetConfigActivity extends PreferenceActivity {
	final AutomaticValueReceiver automaticReceiver = new AutomaticValueReceiver(this);
	/**
	 * A broadcast city goes through the same change listener as a manual edit. findPreference only
	 * works after onCreate has loaded the XML, and this receiver is registered after that.
	 */
	final BroadcastReceiver valueReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context ctx, Intent i) {
			Preference location = findPreference("location");
			location.getOnPreferenceChangeListener().onPreferenceChange(location, i.getStringExtra("value"));
		}
	};
	/**
	 * Starts at "C"; after one toggle the test expects "F" to be stored.
	 */
	String tempUnit = "C";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.widget_prefs);
		PreferenceChangeListener changeListener = new PreferenceChangeListener(this);
		// sync_frequency and location share one listener; in the test, setting "45" and then "60"
		// broadcasts the settings change and leaves "60" stored.
		findPreference("sync_frequency").setOnPreferenceChangeListener(changeListener);
		Preference location = findPreference("location");
		location.setOnPreferenceChangeListener(changeListener);
		location.setOnPreferenceClickListener(new PreferenceClickListener(this));
		findPreference("temp_unit").setOnPreferenceClickListener(new TempUnitToggleListener(this));
		findPreference("refresh").setOnPreferenceClickListener(new PreferenceToastListener(this));
		// Built in code but given R.id.confirm, so findViewById(R.id.confirm) finds it; as a
		// footer it sits below the last preference.
		Button confirm = new Button(this);
		confirm.setId(R.id.confirm);
		confirm.setText(R.string.confirm);
		confirm.setOnClickListener(new WidgetConfirmClickListener(this));
		getListView().addFooterView(confirm);
		registerReceiver(automaticReceiver, new IntentFilter("set_automatic_value"));
		registerReceiver(valueReceiver, new IntentFilter("set_value"));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(automaticReceiver);
		unregisterReceiver(valueReceiver);
		super.onDestroy();
	}

	/**
	 * Updates only the shown summary; storing the value happens elsewhere.
	 */
	public static void setAutoLocation(WidgetConfigActivity a, String value) {
		a.findPreference("location").setSummary(value);
	}

	public static void launchCityPicker(WidgetConfigActivity a) {
		a.startActivity(new Intent(a, CityPickerActivity.class));
	}

	public static String getTempUnit(WidgetConfigActivity a) {
		return a.tempUnit;
	}

	public static void setTempUnit(WidgetConfigActivity a, String tempUnit) {
		a.tempUnit = tempUnit;
	}

	/**
	 * Falls back to INVALID_APPWIDGET_ID when the launching intent has no id; the test passes 7
	 * and expects 7 in the result.
	 */
	public static int getAppWidgetId(WidgetConfigActivity a) {
		return a.getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
	}
}
