/*
 * Exposes a styleable array, and the index of its android:text entry in the TypedArray obtained
 * for that array.
 */
package resources;

/**
 * Holds styleable resource ids, each equal to the R member of the same name.
 */
public final class StyleableIds {
    public static final int[] SCLoaderButton = R.styleable.SCLoaderButton;
    public static final int SCLoaderButton_android_text = R.styleable.SCLoaderButton_android_text;
}
