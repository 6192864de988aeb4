/*
 * Exposes a dimension id; Resources.getDimensionPixelSize turns it into pixels for the current
 * screen.
 */
package res;

/**
 * Holds dimension resource ids, each equal to the R member of the same name.
 */
public final class DimenIds {
    public static final int sc_space_screen_content_default = R.dimen.sc_space_screen_content_default;
}
