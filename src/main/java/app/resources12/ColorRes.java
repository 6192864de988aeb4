/*
 * Re-exports one colour id; resolve it with ContextCompat.getColor or Resources.getColor.
 */
package app.resources12;

/**
 * Holds colour resource ids, each equal to the R member of the same name.
 */
public final class ColorRes {
    public static final int sc_bottom_sheet_native_apply_tick = R.color.sc_bottom_sheet_native_apply_tick;
}
