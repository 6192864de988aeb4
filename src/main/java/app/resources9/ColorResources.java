/*
 * Re-exports one colour id from app.search.behavior.R; pass it to ContextCompat.getColor to get
 * the actual ARGB value.
 */
package app.resources9;

import app.search.behavior.R;

/**
 * Holds colour resource ids, each equal to the R member of the same name.
 */
public final class ColorResources {
    public static final int sc_native_apply_cover_letter_save_tick_inactive_color = R.color.sc_native_apply_cover_letter_save_tick_inactive_color;
}
