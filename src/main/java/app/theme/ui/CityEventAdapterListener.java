/*
 * Feeds city search results into the city picker's list adapter, replacing the earlier entries.
 * Weather and connection errors are ignored, so a failed search leaves the list as it was.
 */
package app.theme.ui;

import app.theme.the.beauty.way.abstractstrings.CityPickerActivity;

import com.survivingwithandroid.weather.lib.WeatherClient;
import com.survivingwithandroid.weather.lib.exception.WeatherLibException;
import com.survivingwithandroid.weather.lib.model.City;

import java.util.List;

public class CityEventAdapterListener implements WeatherClient.CityEventListener {
	final CityPickerActivity activity;

	public CityEventAdapterListener(CityPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCityListRetrieved(List<City> locations) {
		// Clearing first makes each search's results replace earlier ones instead of appending to
		// them, and the final notify makes the list redraw.
		CityPickerActivity.getAdapter(activity).clear();
		CityPickerActivity.getAdapter(activity).addAll(locations);
		CityPickerActivity.getAdapter(activity).notifyDataSetChanged();
	}

	@Override
	public void onWeatherError(WeatherLibException wle) {
		// Not used
	}

	@Override
	public void onConnectionError(Throwable t) {
		// Not used
	}
}
