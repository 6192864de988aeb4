/*
 * Exposes the snackbar background colour id from app.search.behavior.R as a static constant.
 */
package cj;

import app.search.behavior.R;

/**
 * Holds colour resource ids, each equal to the R member of the same name.
 */
public final class ColorIds {
    public static final int sc_snackbar_background_color = R.color.sc_snackbar_background_color;
}
