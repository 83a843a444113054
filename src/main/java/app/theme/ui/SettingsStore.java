/*
 * Reads and writes named settings through the SettingsProvider URI. save inserts a name and value,
 * which replaces any earlier entry because the provider resolves conflicts on the unique name by
 * replacement. get returns the stored value, or def when the name has none.
 */
package app.theme.ui;

import android.content.*;
import android.database.Cursor;
import android.net.Uri;

public class SettingsStore {
	public static final Uri URI = Uri.parse("content://app.theme.settings/settings");

	public static void saveListValue(ContentResolver cr, String value) {
		save(cr, "sync_frequency", value);
	}

	public static void saveLocation(ContentResolver cr, String value) {
		save(cr, "location", value);
	}

	public static void saveTempUnit(ContentResolver cr, String value) {
		save(cr, "temp_unit", value);
	}

	static void save(ContentResolver cr, String name, String value) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("value", value);
		cr.insert(URI, values);
	}

	public static String get(ContentResolver cr, String name, String def) {
		Cursor c = cr.query(URI, new String[] {"value"}, "name = ?", new String[] {name}, null);
		try {
			// For example, get(cr, "temp_unit", "C") gives "C" until a unit is saved; the cursor
			// is closed in finally either way.
			return c.moveToFirst() ? c.getString(0) : def;
		} finally {
			c.close();
		}
	}
}
