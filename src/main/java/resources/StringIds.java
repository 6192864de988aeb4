package resources;

/**
 * Holds string resource ids, each equal to the R member of the same name.
 */
public final class StringIds {
    public static final int error_internet_connection_details = R.string.error_internet_connection_details;
    public static final int error_unsupported_location = R.string.error_unsupported_location;
    public static final int generic_error_retry_something_went_wrong = R.string.generic_error_retry_something_went_wrong;
    public static final int result_list_header_semantic_extensions = R.string.result_list_header_semantic_extensions;
    public static final int result_list_separator_regional_extension = R.string.result_list_separator_regional_extension;
}
