/*
 * Exposes the ApplyNativeRow styleable array and three of its attribute indexes.
 */
package app.resources12;

/**
 * Holds styleable resource ids, each equal to the R member of the same name.
 */
public final class StyleableRes {
    public static final int[] ApplyNativeRow = R.styleable.ApplyNativeRow;
    /**
     * These indexes are valid only on a TypedArray obtained with the ApplyNativeRow array.
     */
    public static final int ApplyNativeRow_empty_prompt_text = R.styleable.ApplyNativeRow_empty_prompt_text;
    public static final int ApplyNativeRow_subtitle_max_lines = R.styleable.ApplyNativeRow_subtitle_max_lines;
    public static final int ApplyNativeRow_title_text = R.styleable.ApplyNativeRow_title_text;
}
