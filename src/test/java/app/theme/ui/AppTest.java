/*
 * Robolectric tests that drive the app end to end. Each test starts a StubServer on port 8321,
 * launches activities, services and widgets, and then checks views, shared preferences, stored
 * settings, broadcasts, alarms and started intents. Network replies and handler work arrive
 * asynchronously, so waitFor polls a condition while advancing the main looper, and idle advances
 * it by a fixed span of fake time.
 */
package app.theme.ui;

import android.app.*;
import android.appwidget.AppWidgetManager;
import android.content.*;
import android.content.pm.PackageInfo;
import android.location.*;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.Preference;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.widget.*;

import app.theme.R;
import app.theme.fragment.ThemeObj;
import app.theme.the.beauty.way.abstractstrings.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	Application ctx = RuntimeEnvironment.getApplication();
	ContentResolver cr = ctx.getContentResolver();
	stubs.StubServer server;

	@Before
	public void start() throws Exception {
		// A new server is made per test and stopped in stop, so tests do not share one.
		server = new stubs.StubServer(8321);
	}

	@After
	public void stop() {
		server.server.stop(0);
	}

	static void idle(long ms) {
		// Runs main-looper tasks due within ms of fake time, so delayed messages such as retries
		// fire without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static void waitFor(BooleanSupplier done) {
		// Up to 250 rounds of about 20 ms of real sleep plus 20 ms of fake time, roughly five
		// seconds in all. Background threads such as Volley and the weather worker get real time
		// while main-thread callbacks run. If the condition never holds, the final assert fails.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			LockSupport.parkNanos(20000000);
			idle(20);
		}
		assertTrue(done.getAsBoolean());
	}

	static BaseListFragment page(ThemeDetailActivity a, int i) {
		// FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", which
		// finds page i without holding the adapter.
		return (BaseListFragment) a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
	}

	static ThemeDetailActivity launch() {
		ThemeDetailActivity a = setupActivity(ThemeDetailActivity.class);
		// Ready once page 0 has laid out three grid children and page 1's adapter holds two items,
		// that is, both category requests have been answered.
		waitFor(() -> page(a, 0).grid.getChildCount() == 3 && page(a, 1).grid.getCount() == 2);
		return a;
	}

	SharedPreferences prefs(String name) {
		return ctx.getSharedPreferences(name, 0);
	}

	@Test
	public void startsWithTwoPagesOfThemes() {
		ThemeDetailActivity a = launch();
		// Prints the screen text for inspection only; it asserts nothing.
		System.out.println(ShadowView.innerText(a.getWindow().getDecorView()));
		// The ServiceStarter posted in onCreate must have run by now.
		assertEquals(ThemeService.class.getName(), shadowOf(ctx).getNextStartedService().getComponent().getClassName());
		assertEquals(3, page(a, 0).grid.getNumColumns());
		// The first theme on page 0 is marked new, so its badge is visible.
		assertTrue(page(a, 0).grid.getChildAt(0).findViewById(R.id.badge).isShown());
	}

	@Test
	public void pullReloadsAndToastsOnlyThen() {
		RefreshLayout r = page(launch(), 0).refreshLayout;
		// The first load also posts ToastRefreshTask, yet no toast appears, so the toast depends
		// on a pull being in progress.
		assertNull(ShadowToast.getLatestToast());
		r.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 9, 9, 0));
		// Moving from y 9 to y 400 is 391 pixels, past RefreshLayout's 150, so the spinner shows
		// and a reload starts.
		r.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 9, 400, 0));
		// Done once the update toast has shown and the spinner is hidden again.
		waitFor(() -> "Theme list updated".equals(ShadowToast.getTextOfLatestToast()) && !r.findViewById(R.id.spinner).isShown());
	}

	@Test
	public void openingAThemeClearsItsFlagAndOpensItsPage() {
		ThemeDetailActivity a = launch();
		GridView grid = page(a, 0).grid;
		// A click on position 0 goes through BaseListFragment.onItemClick to the subclass.
		grid.performItemClick(null, 0, 0);
		// The click clears the flag, opens the market page for "ocean" and counts one show in
		// stats.
		assertEquals(0, ((ThemeObj.ThemeData) grid.getItemAtPosition(0)).getNewFlag());
		assertEquals("market://details?id=ocean", shadowOf(a).getNextStartedActivity().getDataString());
		assertEquals(1, prefs("stats").getInt("shows", 0));
	}

	@Test
	public void detailPromptsForAMissingPluginElseBinds() {
		// No plugin package is installed yet, so the dialog must show "Install" and the "open"
		// event must read "0".
		ThemeDetailActivity a = setupActivity(ThemeDetailActivity.class);
		ExitDialog d = ThemeDetailActivity.getDialog(a);
		waitFor(d::isShowing);
		assertEquals("Install0", ((TextView) d.findViewById(R.id.confirm)).getText() + prefs("events").getString("open", ""));
		d.findViewById(R.id.confirm).performClick();
		assertEquals("market://details?id=plugin", shadowOf(a).getNextStartedActivity().getDataString());
		// Nine seconds of fake time let the retries run; they stop at three.
		idle(9000);
		assertEquals(3, ThemeDetailActivity.getRetryCount(a));
		// Installing "plugin" and giving bindService a real ThemeService binder lets a second
		// activity record "open" as "1" and get a non-null service.
		PackageInfo plugin = new PackageInfo();
		plugin.packageName = "plugin";
		shadowOf(ctx.getPackageManager()).installPackage(plugin);
		shadowOf(ctx).setComponentNameAndServiceForBindService(null, new ThemeService().onBind(null));
		ThemeDetailActivity b = setupActivity(ThemeDetailActivity.class);
		waitFor(() -> prefs("events").getString("open", "").equals("1") && b.service != null);
	}

	@Test
	public void draggingThePagerTimesIt() {
		ViewPager pager = (ViewPager) launch().findViewById(R.id.pager);
		// A fake drag of -200 pixels passes through dragging and settling, so a time gets
		// recorded.
		pager.beginFakeDrag();
		pager.fakeDragBy(-200);
		pager.endFakeDrag();
		assertTrue(prefs("stats").contains("time"));
	}

	/**
	 * Presses back, builds the ExitPromptActivity that was started, clicks one of its dialog
	 * buttons and feeds the result code back to a, as the framework would.
	 */
	ExitPromptActivity answer(ThemeDetailActivity a, int button) {
		a.onBackPressed();
		ExitPromptActivity e = buildActivity(ExitPromptActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
		shadowOf(a).receiveResult(e.getIntent(), shadowOf(e).getResultCode(), null);
		return e;
	}

	@Test
	public void backAsksBeforeLeaving() {
		ThemeDetailActivity a = setupActivity(ThemeDetailActivity.class);
		// Uninstall targets "package:app.theme"; dismiss finishes the prompt but not a; only
		// confirm finishes a.
		assertEquals("package:app.theme", shadowOf(answer(a, R.id.uninstall)).getNextStartedActivity().getDataString());
		assertTrue(answer(a, R.id.dismiss).isFinishing() && !a.isFinishing());
		answer(a, R.id.confirm);
		assertTrue(a.isFinishing());
	}

	WidgetConfigActivity settings() {
		// "appWidgetId" is the value of AppWidgetManager.EXTRA_APPWIDGET_ID, so getAppWidgetId
		// reads 7.
		return buildActivity(WidgetConfigActivity.class, new Intent().putExtra("appWidgetId", 7)).setup().get();
	}

	@Test
	public void widgetSettingsSaveAndConfirm() {
		WidgetConfigActivity w = settings();
		Preference sync = w.findPreference("sync_frequency");
		// The first change already sends the settings-changed broadcast; the second leaves "60"
		// stored.
		sync.getOnPreferenceChangeListener().onPreferenceChange(sync, "45");
		sync.getOnPreferenceChangeListener().onPreferenceChange(sync, "60");
		assertEquals("app.theme.SETTINGS_CHANGED", shadowOf(ctx).getBroadcastIntents().get(0).getAction());
		// Clicking positions 2 and 3 must toggle the unit to "F" and show the "Refresh widgets"
		// toast.
		w.getListView().performItemClick(null, 2, 2);
		w.getListView().performItemClick(null, 3, 3);
		assertEquals("Refresh widgets", ShadowToast.getTextOfLatestToast());
		// The confirm footer puts the widget id in the result.
		w.findViewById(R.id.confirm).performClick();
		assertEquals(7, shadowOf(w).getResultIntent().getIntExtra("appWidgetId", 0));
		assertEquals("60F", SettingsStore.get(cr, "sync_frequency", "") + SettingsStore.get(cr, "temp_unit", ""));
	}

	@Test
	public void pickerFindsTypedCitiesAndSetsTheLocation() {
		WidgetConfigActivity w = settings();
		// Position 1 starts the city picker; the picker is built from that started intent.
		w.getListView().performItemClick(null, 1, 1);
		CityPickerActivity p = buildActivity(CityPickerActivity.class, shadowOf(w).getNextStartedActivity()).setup().get();
		EditText search = (EditText) p.findViewById(R.id.search);
		search.setText("p");
		// Two searches go out, "p" and then "os"; the wait holds once the list has two cities.
		search.setText("os");
		waitFor(() -> CityPickerActivity.getAdapter(p).getCount() == 2);
		((ListView) p.findViewById(android.R.id.list)).performItemClick(null, 1, 1);
		waitFor(() -> "Osaka".equals(w.findPreference("location").getSummary()));
		assertEquals("Osaka,1853909", SettingsStore.get(cr, "location", ""));
	}

	@Test
	public void deviceLocationGivesTheNearestCity() {
		// A last known GPS fix at latitude 59, longitude 9 lets the picker's startup lookup find
		// the nearest city without typing.
		Location here = new Location("gps");
		here.setLatitude(59);
		here.setLongitude(9);
		shadowOf((LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation("gps", here);
		WidgetConfigActivity w = settings();
		// The settings screen is already open, so its receivers are registered and get the value.
		setupActivity(CityPickerActivity.class);
		waitFor(() -> "Oslo".equals(w.findPreference("location").getSummary()));
		assertEquals("Oslo,3143244", SettingsStore.get(cr, "location", ""));
	}

	@Test
	public void weatherServiceUpdatesTheWidget() {
		WeatherWidget widget = new WeatherWidget();
		// Enabling the first widget starts WeatherService; creating the service from that intent
		// registers its monitors.
		widget.onReceive(ctx, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
		buildService(WeatherService.class, shadowOf(ctx).getNextStartedService()).create();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));
		// A connectivity broadcast must leave two alarms scheduled.
		ctx.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle(0);
		assertEquals(2, alarms.getScheduledAlarms().size());
		// Both alarms are cancelled, then a location is saved; after idle, the content change has
		// led to a new alarm, whose intent is used below.
		WeatherService.cancelUpdate(ctx);
		SettingsStore.saveLocation(cr, "Oslo,3143244");
		idle(0);
		AppWidgetManager manager = AppWidgetManager.getInstance(ctx);
		int id = shadowOf(manager).createWidget(WeatherWidget.class, R.layout.widget);
		// Runs that alarm's "update" intent as a start command; the placed widget then shows
		// "Oslo".
		buildService(WeatherService.class, shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent()).create().startCommand(0, 1);
		assertEquals("Oslo", ((TextView) shadowOf(manager).getViewFor(id).findViewById(R.id.location)).getText().toString());
		// Three disables: an alarm remains only after the first, and none after the second and
		// third.
		for (int i = 0; i < 3; i++) {
			widget.onReceive(ctx, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
			assertEquals(i == 0, alarms.peekNextScheduledAlarm() != null);
		}
	}
}
