/*
 * Static mirror of two animation resource ids, copied from app.search.behavior.R.
 */
package loginresources;

import app.search.behavior.R;

/**
 * Holds animation resource ids, each equal to the R member of the same name.
 */
public final class Anims {
    public static final int sc_anim_fade_in_with_delay = R.anim.sc_anim_fade_in_with_delay;
    public static final int sc_anim_fade_out = R.anim.sc_anim_fade_out;
}
