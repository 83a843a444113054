/*
 * Main screen: a two-page ViewPager whose pages come from ThemeListFactory with ids 101 and 102.
 * onCreate also queues a ThemeService start, a "detail" request to the theme server and message 2
 * to its ActivityHandler. Listener classes in app.theme.ui read and write pkg, button, message and
 * retry through the static accessors. The dialog's confirm button opens the market page for pkg.
 * Back opens ExitPromptActivity, and this screen finishes only on RESULT_OK.
 */
package app.theme.the.beauty.way.abstractstrings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.*;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import app.theme.R;
import app.theme.ui.*;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.*;

public class ThemeDetailActivity extends FragmentActivity implements View.OnClickListener {
	public IRemoteService service;
	/**
	 * One Volley queue serves this request and every BaseListFragment page load, which is why
	 * those fragments require this activity as their host.
	 */
	public RequestQueue queue;
	final ActivityHandler handler = new ActivityHandler(this);
	final ServiceBindingListener connection = new ServiceBindingListener(this);
	ExitDialog dialog;
	String pkg;
	String button;
	String message;
	/**
	 * Changed only through incrementRetry; the test expects 3 after nine seconds of fake time with
	 * the plugin missing.
	 */
	int retry;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.theme_detail);
		queue = Volley.newRequestQueue(this);
		dialog = new ExitDialog(this);
		dialog.setListener(R.id.confirm, this);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return 2;
			}

			@Override
			public Fragment getItem(int position) {
				return ThemeListFactory.create(101 + position);
			}
		});
		pager.setOnPageChangeListener(new PageChangeListener(this));
		// Posted rather than run inline, so the service starts after onCreate returns; it runs
		// before message 2, which is queued behind it on the same handler.
		handler.post(new ServiceStartTask(new ThemeService.ServiceStarter(this)));
		queue.add(new JsonObjectRequest(getString(R.string.theme_server) + "detail", null, new VolleyJsonListener(this), new VolleyErrorListener(this)));
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onClick(View v) {
		// The dialog is closed before the market page for the current pkg is opened.
		dialog.dismiss();
		startActivity(IntentUtils.createIntent(pkg, getString(R.string.app_name)));
	}

	@Override
	public void onBackPressed() {
		// onActivityResult ignores the request code, so any result of RESULT_OK finishes this
		// screen.
		startActivityForResult(new Intent(this, ExitPromptActivity.class), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			finish();
		}
	}

	/**
	 * BIND_AUTO_CREATE creates ThemeService if it is not running; the single connection field
	 * receives the callback.
	 */
	public void connectService() {
		bindService(new Intent(this, ThemeService.class), connection, BIND_AUTO_CREATE);
	}

	public static String getPkg(ThemeDetailActivity a) {
		return a.pkg;
	}

	public static void setPkg(ThemeDetailActivity a, String pkg) {
		a.pkg = pkg;
	}

	public static String getButton(ThemeDetailActivity a) {
		return a.button;
	}

	public static void setButton(ThemeDetailActivity a, String button) {
		a.button = button;
	}

	public static String getMessage(ThemeDetailActivity a) {
		return a.message;
	}

	public static void setMessage(ThemeDetailActivity a, String message) {
		a.message = message;
	}

	public static ExitDialog getDialog(ThemeDetailActivity a) {
		return a.dialog;
	}

	public static ActivityHandler getHandler(ThemeDetailActivity a) {
		return a.handler;
	}

	public static void incrementRetry(ThemeDetailActivity a) {
		a.retry++;
	}

	public static int getRetryCount(ThemeDetailActivity a) {
		return a.retry;
	}

	/**
	 * True when the tag's log level is set to DEBUG or lower, e.g. through the log.tag system
	 * property.
	 */
	public static boolean isDebug() {
		return Log.isLoggable("ThemeDetailActivity", Log.DEBUG);
	}
}
