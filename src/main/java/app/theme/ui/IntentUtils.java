package app.theme.ui;

import android.content.*;
import android.content.pm.PackageManager;
import android.net.Uri;

public class IntentUtils {
	public static boolean isPluginEnabled(Context ctx, String pkg) {
		try {
			return ctx.getPackageManager().getApplicationInfo(pkg, 0).enabled;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static Intent createIntent(String pkg, String appName) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)).putExtra("app_name", appName);
	}
}
