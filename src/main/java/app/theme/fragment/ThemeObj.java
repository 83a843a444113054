package app.theme.fragment;

import org.json.*;

import java.util.*;

public class ThemeObj {
	public static List<ThemeData> parse(JSONObject json) throws JSONException {
		JSONArray array = json.getJSONArray("themes");
		List<ThemeData> themes = new ArrayList<ThemeData>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			themes.add(new ThemeData(o.getString("pkg"), o.getString("name"), o.optInt("new")));
		}
		return themes;
	}

	public static class ThemeData {
		public final String packageName;
		public final String name;
		int newFlag;

		ThemeData(String packageName, String name, int newFlag) {
			this.packageName = packageName;
			this.name = name;
			this.newFlag = newFlag;
		}

		public int getNewFlag() {
			return newFlag;
		}

		public void cancelFlag() {
			newFlag = 0;
		}
	}
}
