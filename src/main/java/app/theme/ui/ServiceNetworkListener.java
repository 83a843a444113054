/*
 * Starts the weather service's network tasks and schedules an update when connectivity returns.
 * When connectivity is lost, it stops those tasks.
 */
package app.theme.ui;

import app.theme.the.beauty.way.abstractstrings.WeatherService;

public class ServiceNetworkListener implements NetworkMonitor.Listener {
	final WeatherService service;

	public ServiceNetworkListener(WeatherService service) {
		this.service = service;
	}

	@Override
	public void onNetworkChanged(boolean isConnected) {
		if (isConnected) {
			WeatherService.startNetworkTasks(service);
			WeatherService.scheduleUpdate(service);
		} else {
			WeatherService.stopNetworkTasks(service);
		}
	}
}
