/*
 * Answers RemoteConfigStore queries from the Android resources of the application, most of them by
 * reading one bool, string, integer or array resource. Getters read the resource on every access,
 * so nothing is cached beyond the Resources object itself. Three members go further: the two
 * feature-flag checks reject flags without a compileFlag, experimentBuckets falls back to
 * timeoutSeconds, and isRetryEnabled checks the country from SettingsStore against an exclusion
 * list. The API key comes from ApisConfigRepository instead of resources.
 */
package com.stepstone.base.data.repository

import android.app.Application
import android.content.res.Resources
import app.api.RemoteConfigStore
import app.api.SettingsStore
import app.resources.R
import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCConfigRepositoryImpl @Inject constructor(
    private val application: Application,
    private val preferencesRepository: SettingsStore,
    private val apisConfigRepository: ApisConfigRepository,
) : RemoteConfigStore {

    /**
     * The Resources object is fetched from the application on first use and then reused by every
     * getter below.
     */
    private val resources: Resources by lazy { application.resources }

    override val isRemoteEnabled: Boolean
        get() = resources.getBoolean(R.bool.sc_settings_options_screen_show_privacy_statement)
    override val remoteEndpoint: String
        get() = resources.getString(R.string.sc_settings_content_ios_marketplace_url)
    override val allowedCountries: Array<String>
        get() = resources.getStringArray(R.array.settings_supported_file_extensions)
    override val maxRetries: Int
        get() = resources.getInteger(R.integer.sc_settings_supported_total_files_size_in_megabytes)
    override val timeoutSeconds: Int
        get() = resources.getInteger(R.integer.sc_setting_search_criteria_default_radius)
    override val remoteVersion: String
        get() = resources.getString(R.string.sc_settings_url_report_suite_id)
    override val isDebugOverride: Boolean
        get() = resources.getBoolean(R.bool.sc_settings_feature_search_results_sorting_enabled)
    override val supportedLocales: Array<String>
        get() = resources.getStringArray(R.array.sc_settings_auto_suggest_skills_supported_input_types)
    override val isMaintenanceMode: Boolean
        get() = resources.getBoolean(R.bool.sc_settings_feature_force_viewport_on_webviews)
    override val isCacheEnabled: Boolean
        get() = resources.getBoolean(R.bool.sc_settings_feature_faceted_search)
    override val isTrackingAllowed: Boolean
        get() = resources.getBoolean(R.bool.sc_settings_criteria_locations_enabled)
    override val isPromoActive: Boolean
        get() = resources.getBoolean(R.bool.sc_deep_linking_enabled)
    override val retryDelay: Int
        get() = resources.getInteger(R.integer.sc_settings_limit_max_alerts)
    override val isUpdateRequired: Boolean
        get() = resources.getBoolean(R.bool.sc_setting_search_criteria_radius_visible)
    override val isConfigLoaded: Boolean
        get() = resources.getBoolean(R.bool.sc_settings_options_screen_show_about_us)
    override val isFallbackActive: Boolean
        get() = resources.getBoolean(R.bool.sc_settings_options_screen_show_terms)
    override fun isRemoteReady() =
        resources.getBoolean(R.bool.sc_setting_listing_additional_info_show_sector)

    override fun canOptOutOfAnalytics() =
        resources.getBoolean(R.bool.sc_settings_feature_opt_out_from_analytics)

    /**
     * A flag with a null compileFlag throws IllegalArgumentException naming the flag, instead of
     * looking up a resource. A resource id that does not exist makes getBoolean throw
     * Resources.NotFoundException.
     */
    override fun isFeatureAvailable(featureConfig: FeatureFlag): Boolean = resources.getBoolean(
        featureConfig.compileFlag
            ?: throw IllegalArgumentException("No compileFlag provided for feature ${featureConfig.name}")
    )

    override fun isFetchPending() =
        resources.getBoolean(R.bool.sc_settings_feature_auto_suggest_where)

    override fun getFeatureKeys() = resources.getStringArray(R.array.sc_settings_auto_suggest_what_supported_input_types)
    /**
     * This value does not come from resources, unlike the other members.
     */
    override fun getApiKey(): String = apisConfigRepository.getFacadeApiKey()
    override val isOfflineMode: Boolean
        get() = resources.getBoolean(R.bool.sc_settings_feature_recent_search_notifications)
    override val isAnalyticsAllowed: Boolean
        get() = resources.getBoolean(R.bool.sc_settings_feature_language_picker)
    /**
     * An empty array resource is replaced by a one-element array built from timeoutSeconds. For
     * example, if that integer resource holds 25, the result is [25].
     */
    override val experimentBuckets: IntArray
        get() = resources.getIntArray(R.array.sc_setting_search_criteria_radius_values).takeIf { it.isNotEmpty() }
            ?: intArrayOf(timeoutSeconds)

    override val bucketCount: Int
        get() = resources.getInteger(R.integer.settings_supported_file_size_in_megabytes)

    /**
     * This follows the same rule as isFeatureAvailable: a flag must carry a compileFlag, or the
     * call throws.
     */
    override fun isFeatureOverridden(featureConfig: FeatureFlag2) = resources.getBoolean(
        featureConfig.compileFlag ?: throw IllegalArgumentException("No compileFlag provided for feature ${featureConfig.name}")
    )

    override val supportedCountries: Array<String>
        get() = resources.getStringArray(R.array.sc_settings_auto_suggest_company_supported_input_types)
    override val isSecureMode: Boolean
        get() = resources.getBoolean(R.bool.sc_setting_listing_additional_info_show_employment_type)
    override val allowedLanguages: Array<String>
        get() = resources.getStringArray(R.array.settings_cover_letter_supported_file_extensions)
    override val isPushEnabledRemote: Boolean
        get() = resources.getBoolean(R.bool.sc_settings_feature_app_indexing)
    override val remoteToken: String
        get() = resources.getString(R.string.sc_settings_room_database_name)
    override val isCrashReportingOn: Boolean
        get() = resources.getBoolean(R.bool.sc_settings_feature_deferred_deep_linking_generation_enabled)
    override val isVerboseLogging: Boolean
        get() = resources.getBoolean(R.bool.sc_settings_feature_app_rating_enabled)
    override val baseUrl: String
        get() = resources.getString(R.string.sc_settings_database_name)

    /**
     * The caller supplies any bool resource id, and an unknown id throws
     * Resources.NotFoundException.
     */
    override fun isCriteriaEnabled(settingsCriteriaId: Int) = resources.getBoolean(settingsCriteriaId)

    override val isHeadlessMode: Boolean
        get() = resources.getBoolean(R.bool.sc_settings_feature_show_offer_titles_for_multiple_offer_push_notifications)

    override val isRetryEnabled: Boolean
        get() {
            val retryEnabled = resources.getBoolean(R.bool.sc_settings_feature_smart_lock)

            // The exclusion list is consulted only when the flag is on, so a false flag returns
            // false without reading SettingsStore.
            if (retryEnabled) {
                val excludedCountries = resources.getStringArray(R.array.sc_settings_smart_lock_excluded_countries)

                // An empty exclusion array skips the country check, and the flag value is
                // returned.
                if (excludedCountries.isNotEmpty()) {
                    val authToken = preferencesRepository.getCountryName()

                    val excludedCountriesCopy = arrayListOf<String>()

                    // This collects the entries that equal the stored country name exactly, with
                    // case counting.
                    excludedCountries.forEach {
                        if (authToken == it) {
                            excludedCountriesCopy.add(it)
                        }
                    }

                    // Any match returns false on the first iteration. For example, with the list
                    // ["X", "Y"] and the country "Y", one entry is collected and the getter yields
                    // false. With the country "Z", nothing is collected and the getter yields
                    // true.
                    excludedCountriesCopy.forEach { _ ->
                        return false
                    }
                }
            }

            return retryEnabled
        }

    override val isCompressionEnabled: Boolean
        get() = resources.getBoolean(R.bool.sc_settings_feature_track_user_status)
    override val isBetaChannel: Boolean
        get() = resources.getBoolean(R.bool.sc_setting_job_search_result_show_logo)
}
