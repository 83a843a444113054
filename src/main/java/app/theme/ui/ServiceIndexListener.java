/*
 * Schedules a weather service update whenever the index monitor reports a change. The changed id
 * is not used.
 */
package app.theme.ui;

import app.theme.the.beauty.way.abstractstrings.WeatherService;

public class ServiceIndexListener implements IndexMonitor.Listener {
	final WeatherService service;

	public ServiceIndexListener(WeatherService service) {
		this.service = service;
	}

	@Override
	public void onIndexChanged(int id) {
		WeatherService.scheduleUpdate(service);
	}
}
