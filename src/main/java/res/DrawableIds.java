package res;

/**
 * Holds drawable resource ids, each equal to the R member of the same name.
 */
public final class DrawableIds {
    public static final int ic_bottom_navigation_tab_search = R.drawable.ic_bottom_navigation_tab_search;
}
