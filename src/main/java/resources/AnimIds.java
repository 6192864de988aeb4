/*
 * Exposes one animation id to pass where an anim resource is expected.
 */
package resources;

/**
 * Holds animation resource ids, each equal to the R member of the same name.
 */
public final class AnimIds {
    public static final int st_anim_location = R.anim.st_anim_location;
}
