/*
 * Handles the result of an automatic city lookup. On success it cancels the pending toast,
 * broadcasts the first city's name as "set_automatic_value" to this package and saves the
 * location. An empty or null result and weather errors show a no-data toast, while connection
 * errors show a no-network toast.
 */
package app.theme.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.theme.the.beauty.way.abstractstrings.CityPickerActivity;
import app.theme.weather.R;

import com.survivingwithandroid.weather.lib.WeatherClient;
import com.survivingwithandroid.weather.lib.exception.WeatherLibException;
import com.survivingwithandroid.weather.lib.model.City;

import java.util.List;

public class WeatherCityListener implements WeatherClient.CityEventListener {
	final CityPickerActivity.Helper dialogHolder;
	final Toast toast;
	final Context context;

	public WeatherCityListener(CityPickerActivity.Helper dialogHolder, Toast toast,Context context) {
		this.dialogHolder = dialogHolder;
		this.toast = toast;
		this.context = context;
	}

	@Override
	public void onCityListRetrieved(List<City> locations) {

		// Null is tested before size, so a null list takes the no-data path instead of throwing.
		if (locations == null || locations.size() <= 0) {
			CityPickerActivity.Helper.showToast(context, R.string.weather_no_data);
		} else {
			toast.cancel();
			Intent intent = new Intent("set_automatic_value");
			intent.putExtra("value", locations.get(0).getName());
			dialogHolder.getContext().sendBroadcast(intent.setPackage(context.getPackageName()));
			// The stored location joins the first city's name and id with a comma; for example, a
			// city named Rome with id 123 is saved as "Rome,123".
			SettingsStore.saveLocation(context.getContentResolver(),locations.get(
					0).getName() + "," + locations.get(0).getId());
		}
	}

	@Override
	public void onWeatherError(WeatherLibException wle) {
		CityPickerActivity.Helper.showToast(context, R.string.weather_no_data);
	}

	@Override
	public void onConnectionError(Throwable t) {
		CityPickerActivity.Helper.showToast(context, R.string.weather_no_network);
	}
}
