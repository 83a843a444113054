package app.theme.ui;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import app.theme.R;
import app.theme.the.beauty.way.abstractstrings.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	stubs.StubServer server;
	Application ctx = RuntimeEnvironment.getApplication();

	@Before
	public void start() throws Exception {
		server = new stubs.StubServer(8321);
	}

	@After
	public void stop() {
		server.stop();
	}

	static void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 100 && !done.call(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		assertTrue(done.call());
	}

	static void print(View v) {
		if (v instanceof TextView && v.isShown()) {
			System.out.println(((TextView) v).getText());
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			print(((ViewGroup) v).getChildAt(i));
		}
	}

	static BaseListFragment page(ThemeDetailActivity a, int i) {
		return (BaseListFragment) a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
	}

	@Test
	public void startsWithTwoPagesOfThemes() throws Exception {
		ThemeDetailActivity a = Robolectric.setupActivity(ThemeDetailActivity.class);
		assertEquals(ThemeService.class.getName(), shadowOf(ctx).getNextStartedService().getComponent().getClassName());
		final BaseListFragment first = page(a, 0);
		final BaseListFragment second = page(a, 1);
		waitFor(() -> first.grid.getChildCount() == 3 && second.grid.getAdapter() != null);
		print(a.getWindow().getDecorView());
		assertEquals(3, first.grid.getNumColumns());
		assertEquals(2, second.grid.getCount());
		TextView title = (TextView) first.grid.getChildAt(0).findViewById(R.id.title);
		assertEquals("Ocean", title.getText());
	}
}
