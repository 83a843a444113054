/*
 * Builds the list fragment for a given id. Id 101 gives the theme list, 102 gives the theme detail
 * fragment, and any other id throws IllegalArgumentException.
 */
package app.theme.ui;

public class ThemeListFactory {
	private static final String TAG = ThemeListFactory.class.getSimpleName();

	public static BaseListFragment create(int id) {
		BaseListFragment f;
		switch (id) {
		case 101:
			f = BaseListFragment.create(ThemeListFragment.class, id);
			break;
		case 102:
			f = BaseListFragment.create(ThemeDetailFragment.class, id);
			break;
		default:
			throw new IllegalArgumentException("wrong postid:" + id);
		}
		return f;
	}
}
