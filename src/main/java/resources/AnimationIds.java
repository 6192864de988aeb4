/*
 * Exposes four anim resource ids to pass where an anim resource is expected, such as
 * AnimationUtils.loadAnimation or a fragment transaction's setCustomAnimations.
 */
package resources;

/**
 * Holds animation resource ids, each equal to the R member of the same name.
 */
public final class AnimationIds {
    public static final int firstvisit_fade_out = R.anim.firstvisit_fade_out;
    public static final int firstvisit_slide_in = R.anim.firstvisit_slide_in;
    public static final int firstvisit_slide_out = R.anim.firstvisit_slide_out;
    public static final int sc_anim_fade_in = R.anim.sc_anim_fade_in;
}
