/*
 * Exposes one animation id from app.search.behavior.R as a static constant.
 */
package cj;

import app.search.behavior.R;

/**
 * Holds animation resource ids, each equal to the R member of the same name.
 */
public final class AnimIds {
    public static final int sc_fade_out = R.anim.sc_fade_out;
}
