/*
 * Forwards each event from the event monitor to the weather service as a request to schedule an
 * update.
 */
package app.theme.ui;

import app.theme.the.beauty.way.abstractstrings.WeatherService;

public class ServiceEventListener implements EventMonitor.Listener {
	final WeatherService service;

	public ServiceEventListener(WeatherService service) {
		this.service = service;
	}

	@Override
	public void onEvent() {
		WeatherService.scheduleUpdate(service);
	}
}
