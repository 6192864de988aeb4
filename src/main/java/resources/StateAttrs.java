/*
 * Exposes one attribute id under a class of its own.
 */
package resources;

/**
 * Holds theme attribute resource ids, each equal to the R member of the same name.
 */
public final class StateAttrs {
    public static final int state_extended = R.attr.state_extended;
}
