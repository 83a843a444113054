/*
 * Adds nothing to ThemeListFragment; it is the same list under another class name.
 */
package app.theme.ui;

public class ThemeDetailFragment extends ThemeListFragment {
}
