/*
 * Names each array resource by a public static int id; the array contents are not here and come
 * from resolving the id, for example with Resources.getStringArray for string arrays. The fields
 * are not final, so they can be reassigned.
 */
package app.resources4;

/**
 * References to array resources.
 */
public final class ArrayRes {
    /**
     * Ten country-suffixed dictionary ids run from 2130903040 to 2130903049, one per two-letter
     * suffix, so picking one by country means mapping the suffix to its field.
     */
    public static int autosuggest_location_popular_cities_dictionary_at = 2130903040;
    public static int autosuggest_location_popular_cities_dictionary_be = 2130903041;
    public static int autosuggest_location_popular_cities_dictionary_de = 2130903042;
    public static int autosuggest_location_popular_cities_dictionary_es = 2130903043;
    public static int autosuggest_location_popular_cities_dictionary_fr = 2130903044;
    public static int autosuggest_location_popular_cities_dictionary_gb = 2130903045;
    public static int autosuggest_location_popular_cities_dictionary_lu = 2130903046;
    public static int autosuggest_location_popular_cities_dictionary_nl = 2130903047;
    public static int autosuggest_location_popular_cities_dictionary_pt = 2130903048;
    public static int autosuggest_location_popular_cities_dictionary_za = 2130903049;
    public static int multiple_choice_ids = 2130903050;
    public static int sc_deep_linking_supported_listing_path_patterns = 2130903051;
    public static int sc_deep_linking_supported_search_results_path_patterns = 2130903052;
    /**
     * Keys and values are two separate array resources with adjacent ids 2130903053 and
     * 2130903054, so reading both takes two lookups.
     */
    public static int sc_host_extra_params_keys = 2130903053;
    public static int sc_host_extra_params_values = 2130903054;
    public static int sc_setting_language_default = 2130903055;
    public static int sc_setting_language_es = 2130903056;
    public static int sc_setting_language_pt = 2130903057;
    public static int sc_setting_search_criteria_radius_values = 2130903058;
    public static int sc_settings_auto_suggest_company_supported_input_types = 2130903059;
    public static int sc_settings_auto_suggest_job_title_supported_input_types = 2130903060;
    public static int sc_settings_auto_suggest_skills_supported_input_types = 2130903061;
    public static int sc_settings_auto_suggest_what_supported_input_types = 2130903062;
    /**
     * The general country array is followed by three per-country entries with ids 2130903064 to
     * 2130903066.
     */
    public static int sc_settings_country_array = 2130903063;
    public static int sc_settings_country_es = 2130903064;
    public static int sc_settings_country_mx = 2130903065;
    public static int sc_settings_country_pt = 2130903066;
    public static int sc_settings_language_array_es = 2130903067;
    public static int sc_settings_language_array_pt = 2130903068;
    public static int sc_settings_smart_lock_excluded_countries = 2130903069;
    public static int settings_cover_letter_supported_file_extensions = 2130903070;
    /**
     * Last id in the class, 2130903071; all 32 ids here run without a gap from 2130903040.
     */
    public static int settings_supported_file_extensions = 2130903071;
}
