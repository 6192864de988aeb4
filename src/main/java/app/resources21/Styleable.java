/*
 * Re-exports the InfoSectionComponent styleable array and its infoText and showIllustration
 * indexes from app.search.behavior.R.
 */
package app.resources21;

import app.search.behavior.R;

/**
 * Holds styleable resource ids, each equal to the R member of the same name.
 */
public final class Styleable {
    public static final int[] InfoSectionComponent = R.styleable.InfoSectionComponent;
    /**
     * Valid only on a TypedArray obtained with InfoSectionComponent.
     */
    public static final int InfoSectionComponent_infoText = R.styleable.InfoSectionComponent_infoText;
    public static final int InfoSectionComponent_showIllustration = R.styleable.InfoSectionComponent_showIllustration;
}
