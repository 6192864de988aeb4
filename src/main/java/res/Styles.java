/*
 * Exposes one style id to pass where a style resource is expected.
 */
package res;

/**
 * Holds style resource ids, each equal to the R member of the same name.
 */
public final class Styles {
    public static final int StepstoneCore_PopupMenu = R.style.StepstoneCore_PopupMenu;
}
