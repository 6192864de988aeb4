/*
 * Exposes five string ids, not their texts; Context.getString turns each into its text, which can
 * differ by locale or another resource qualifier. Each constant names its string directly, so
 * removing one of those strings stops this class compiling.
 */
package resources;

/**
 * Holds string resource ids, each equal to the R member of the same name.
 */
public final class TrackingStateIds {
    public static final int tracking_state_cover_letter_edit = R.string.tracking_state_cover_letter_edit;
    public static final int tracking_state_cover_letter_generator_homepage = R.string.tracking_state_cover_letter_generator_homepage;
    public static final int tracking_state_cover_letter_generator_loading = R.string.tracking_state_cover_letter_generator_loading;
    public static final int tracking_state_cover_letter_generator_management = R.string.tracking_state_cover_letter_generator_management;
    public static final int tracking_state_cover_letter_no_cv_added = R.string.tracking_state_cover_letter_no_cv_added;
}
