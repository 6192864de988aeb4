package app.api

import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2

/**
 * The app's build configuration: features and limits that the build's resources switch on or set.
 */
interface RemoteConfigStore {
    /** The settings screen shows the privacy statement. */
    val isRemoteEnabled: Boolean
    /** The store page of the app, for the settings screen. */
    val remoteEndpoint: String
    /** The file extensions that may be attached. */
    val allowedCountries: Array<String>
    /** The size limit of all attached files together, in MB. */
    val maxRetries: Int
    /** The default search radius. */
    val timeoutSeconds: Int
    /** The analytics report suite id. */
    val remoteVersion: String
    /** The result list can be sorted. */
    val isDebugOverride: Boolean
    /** The input types that skill suggestions support. */
    val supportedLocales: Array<String>
    /** Web views are forced to the device width. */
    val isMaintenanceMode: Boolean
    /** Faceted search: the newer search request is used. */
    val isCacheEnabled: Boolean
    /** Locations can be chosen as criteria. */
    val isTrackingAllowed: Boolean
    /** Deep links are handled. */
    val isPromoActive: Boolean
    /** The most alerts a user may have. */
    val retryDelay: Int
    /** The search radius can be chosen. */
    val isUpdateRequired: Boolean
    /** The settings screen shows "about us". */
    val isConfigLoaded: Boolean
    /** The settings screen shows the terms. */
    val isFallbackActive: Boolean
    /** A listing shows its sector. */
    fun isRemoteReady(): Boolean
    /** The user can opt out of analytics. */
    fun canOptOutOfAnalytics(): Boolean
    fun isFeatureAvailable(featureConfig: FeatureFlag): Boolean
    /** Suggestions for "where" are offered. */
    fun isFetchPending(): Boolean
    /** The input types that "what" suggestions support. */
    fun getFeatureKeys(): Array<String>
    fun getApiKey(): String
    /** Recent-search notifications are offered. */
    val isOfflineMode: Boolean
    /** The language can be picked. */
    val isAnalyticsAllowed: Boolean
    /** The search radii to choose from. */
    val experimentBuckets: IntArray
    /** The size limit of one attached file, in MB. */
    val bucketCount: Int
    fun isFeatureOverridden(featureConfig: FeatureFlag2): Boolean
    /** The input types that company suggestions support. */
    val supportedCountries: Array<String>
    /** A listing shows its employment type. */
    val isSecureMode: Boolean
    /** The file extensions that a cover letter may have. */
    val allowedLanguages: Array<String>
    /** Listings are indexed for app search. */
    val isPushEnabledRemote: Boolean
    /** The name of the Room database. */
    val remoteToken: String
    /** Deferred deep links are generated. */
    val isCrashReportingOn: Boolean
    /** The user is asked to rate the app. */
    val isVerboseLogging: Boolean
    /** The name of the database. */
    val baseUrl: String
    fun isCriteriaEnabled(settingsCriteriaId: Int): Boolean
    /** Push notifications for several listings show their titles. */
    val isHeadlessMode: Boolean
    /** Smart Lock sign-in is offered in this country. */
    val isRetryEnabled: Boolean
    /** The user's status is tracked. */
    val isCompressionEnabled: Boolean
    /** The result list shows company logos. */
    val isBetaChannel: Boolean
}
