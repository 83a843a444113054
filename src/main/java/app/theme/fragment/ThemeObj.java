/*
 * Turns a JSON reply into theme entries. parse reads the "themes" array in order and builds one
 * ThemeData per element; each holds a package, a name and a new-marker that cancelFlag resets to
 * 0.
 */
package app.theme.fragment;

import org.json.*;

import java.util.*;

public class ThemeObj {
	public static List<ThemeData> parse(JSONObject json) throws JSONException {
		JSONArray array = json.getJSONArray("themes");
		List<ThemeData> themes = new ArrayList<ThemeData>();
		for (int i = 0; i < array.length(); i++) {
			themes.add(new ThemeData(array.getJSONObject(i)));
		}
		return themes;
	}

	public static class ThemeData {
		public final String packageName;
		public final String name;
		int newFlag;

		ThemeData(JSONObject json) throws JSONException {
			packageName = json.getString("pkg");
			name = json.getString("name");
			// optInt yields 0 when "new" is absent, so such themes show no badge; a missing "pkg"
			// or "name" throws and aborts the whole parse.
			newFlag = json.optInt("new");
		}

		public int getNewFlag() {
			return newFlag;
		}

		public void cancelFlag() {
			newFlag = 0;
		}
	}
}
