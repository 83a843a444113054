/*
 * Lets the user pick a city for the weather widget, by typed search or by device location.
 * onCreate wires the list adapter, the item click and the search watcher, starts a background
 * "weather" HandlerThread and builds a WeatherClient. It then posts a location lookup to that
 * thread; every search reply later comes back to the main thread through onMain. The static
 * accessors expose the adapter, handler and result to listener classes in app.theme.ui. onDestroy
 * quits the worker looper, after which posts to it no longer run.
 */
package app.theme.the.beauty.way.abstractstrings;

import android.app.Activity;
import android.content.Context;
import android.os.*;
import android.widget.*;

import app.theme.R;
import app.theme.ui.*;

import com.survivingwithandroid.weather.lib.*;
import com.survivingwithandroid.weather.lib.exception.*;
import com.survivingwithandroid.weather.lib.model.City;
import com.survivingwithandroid.weather.lib.provider.openweathermap.OpenweathermapProviderType;

import java.lang.reflect.*;

public class CityPickerActivity extends Activity {
	final CityHandler handler = new CityHandler(this);
	CityAdapter adapter;
	WeatherClient client;
	Handler worker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.city_picker);
		adapter = new CityAdapter(this);
		ListView list = (ListView) findViewById(android.R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new DialogItemClickListener(this));
		((EditText) findViewById(R.id.search)).addTextChangedListener(new SearchTextWatcher(this));
		// All client calls go through this looper, so network work never runs on the UI thread;
		// worker must exist before search is called.
		HandlerThread thread = new HandlerThread("weather");
		thread.start();
		worker = new Handler(thread.getLooper());
		try {
			// A failed client build is rethrown unchecked, so the activity cannot start without a
			// client.
			client = new WeatherClient.ClientBuilder().attach(this).provider(new OpenweathermapProviderType())
					.httpClient(StandardHttpClient.class).config(new WeatherConfig()).build();
		} catch (WeatherProviderInstantiationException e) {
			throw new IllegalStateException(e);
		}
		// The same toast instance is handed to the location listener, together with a Helper over
		// this context.
		Toast toast = Toast.makeText(this, R.string.weather_locating, Toast.LENGTH_LONG);
		toast.show();
		// Wrapped by onMain so whatever callback the client fires runs on the main looper; final
		// so the worker Runnable can capture it.
		final WeatherClient.CityEventListener located = onMain(new WeatherCityListener(new Helper(this), toast, this));
		worker.post(new Runnable() {
			@Override
			public void run() {
				try {
					client.searchCityByLocation(WeatherClient.createDefaultCriteria(), located);
				} catch (LocationProviderNotFoundException e) {
					located.onWeatherError(new WeatherLibException(e));
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		worker.getLooper().quit();
		super.onDestroy();
	}

	/**
	 * Each call posts one query; queries run in order on the worker thread, and each reply goes to
	 * a new CityEventAdapterListener on the main thread. Typing "p" then "os" sends two searches.
	 */
	public static void search(final CityPickerActivity a, final String query) {
		a.worker.post(new Runnable() {
			@Override
			public void run() {
				try {
					a.client.searchCity(query, onMain(new CityEventAdapterListener(a)));
				} catch (ApiKeyRequiredException e) {
				}
			}
		});
	}

	/**
	 * Builds a dynamic proxy for CityEventListener that re-posts every call, from any thread, to
	 * the main looper and replays it on the wrapped listener with the same arguments. The proxy
	 * returns null at once, which suits void callbacks. An exception from the real listener
	 * surfaces as IllegalStateException on the main thread.
	 */
	static WeatherClient.CityEventListener onMain(final WeatherClient.CityEventListener listener) {
		return (WeatherClient.CityEventListener) Proxy.newProxyInstance(listener.getClass().getClassLoader(),
				new Class[] {WeatherClient.CityEventListener.class}, new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, final Method method, final Object[] args) {
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								try {
									method.invoke(listener, args);
								} catch (Exception e) {
									throw new IllegalStateException(e);
								}
							}
						});
						return null;
					}
				});
	}

	public static CityAdapter getAdapter(CityPickerActivity a) {
		return a.adapter;
	}

	public static CityHandler getHandler(CityPickerActivity a) {
		return a.handler;
	}

	public static void setResultSent(CityPickerActivity a, boolean sent) {
		a.setResult(sent ? RESULT_OK : RESULT_CANCELED);
	}

	public static class CityAdapter extends ArrayAdapter<City> {
		CityAdapter(Context context) {
			super(context, android.R.layout.simple_list_item_1);
		}

		/**
		 * The stored value is "name,id", e.g. "Osaka,1853909", which
		 * WeatherLocationPreference.formatSummary later cuts back to "Osaka".
		 */
		public String getItemValue(int position) {
			return getItem(position).getName() + "," + getItem(position).getId();
		}
	}

	public static class Helper {
		final Context context;

		Helper(Context context) {
			this.context = context;
		}

		public Context getContext() {
			return context;
		}

		/**
		 * Static, so callers can show a short toast without a Helper instance.
		 */
		public static void showToast(Context ctx, int resId) {
			Toast.makeText(ctx, resId, Toast.LENGTH_SHORT).show();
		}
	}
}
