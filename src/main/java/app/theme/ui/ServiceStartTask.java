/*
 * A runnable that calls the service starter's start method when run, so the start can be posted to
 * a handler or delayed.
 */
package app.theme.ui;

import app.theme.the.beauty.way.abstractstrings.ThemeService;

public class ServiceStartTask implements Runnable {
	final ThemeService.ServiceStarter starter;

	public ServiceStartTask(ThemeService.ServiceStarter starter) {
		this.starter = starter;
	}

	@Override
	public void run() {
		ThemeService.ServiceStarter.start(starter);
	}
}
