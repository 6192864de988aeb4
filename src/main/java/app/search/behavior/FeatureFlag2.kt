/*
 * Lists feature flags in the same shape as the experiment enum, but with a String default and no
 * variant list. Each entry names a local debug key and a remote key, and most also point to a
 * boolean compile-time resource.
 */
package app.search.behavior

enum class FeatureFlag2(
    val compileFlag: Int? = null,

    val debugValue: LocalValue? = null,
    val remoteValue: RemoteValue? = null,
    val defaultValue: String = ""
) {
    /**
     * This entry sets no compileFlag, so it keeps the null default, unlike every other entry here.
     */
    SOME_FAKE_EXPERIMENT(
        debugValue = LocalValue("someFakeExperimentDebugFlag"),
        remoteValue = RemoteValue("someFakeExperimentRemoteFlag")
    ),

    /**
     * The debug and remote key names differ here, so code must look each one up by its own field
     * and not assume they match.
     */
    DISABLED_LISTING_SECTIONS(
        compileFlag = R.bool.settings_feature_disable_listing_sections,

        debugValue = LocalValue("disableListingSections"),
        remoteValue = RemoteValue("listing_disabled_web_sections_android")
    ),
    COVER_LETTER_GENERATOR_BASE_URL(
        compileFlag = R.bool.settings_feature_cover_letter_generator_base_url,

        debugValue = LocalValue("coverLetterGeneratorBaseUrl"),
        remoteValue = RemoteValue("coverLetterGeneratorBaseUrl")
    ),
    QUICK_FILTERS_CONFIG(
        compileFlag = R.bool.settings_feature_quick_filters_config,

        debugValue = LocalValue("quickFiltersConfig"),
        remoteValue = RemoteValue("quick_filters_config_QFC")
    ),
    REPORT_THIRD_PARTY_CONTENT_CONFIG(
        compileFlag = R.bool.settings_feature_report_third_party_content,

        debugValue = LocalValue("reportThirdPartyContentConfig"),
        remoteValue = RemoteValue("report_third_party_content_RTP")
    );

    /**
     * These nested types are separate from the ones in the experiment enum, so the two cannot be
     * swapped even though their fields are identical.
     */
    data class LocalValue(val name: String)

    data class RemoteValue(val name: String, val trackABTestTag: Boolean = false)
}
