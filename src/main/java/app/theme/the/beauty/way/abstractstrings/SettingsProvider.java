/*
 * Content provider over one SQLite table of name/value settings. onCreate opens or creates the
 * database and table, and query hands selection and sort straight to SQLite. insert replaces any
 * row with the same name and then notifies observers of the new row URI, which is the change
 * IndexMonitor receives.
 */
package app.theme.the.beauty.way.abstractstrings;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class SettingsProvider extends ContentProvider {
	SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = getContext().openOrCreateDatabase("settings.db", 0, null);
		db.execSQL("CREATE TABLE IF NOT EXISTS settings (_id INTEGER PRIMARY KEY, name TEXT UNIQUE, value TEXT)");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return db.query("settings", projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// name is UNIQUE, so CONFLICT_REPLACE deletes the old row and inserts a new one. Saving
		// "location" twice leaves one row with a fresh _id, and that id is what gets appended.
		long id = db.insertWithOnConflict("settings", null, values, SQLiteDatabase.CONFLICT_REPLACE);
		Uri row = ContentUris.withAppendedId(uri, id);
		getContext().getContentResolver().notifyChange(row, null);
		return row;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
