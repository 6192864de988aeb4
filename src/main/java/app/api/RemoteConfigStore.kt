package app.api

import app.search.behavior.FeatureFlag
import app.search.behavior.FeatureFlag2 as StringExperimentConfig

/**
 * Remote settings; check isRemoteReady before relying on them.
 */
interface RemoteConfigStore {
    val isRemoteReady: Boolean

    fun getBaseUrl(): String
    fun getSupportedCountries(): Array<String>
    fun getSearchPageSize(): Int
    fun getRecommendationsLimit(): Int
    fun getDefaultCountryCode(): String
    fun isLoginEnabled(): Boolean
    fun getSupportedLanguages(): Array<String>
    fun isRegistrationEnabled(): Boolean
    fun isJobAlertsEnabled(): Boolean
    fun isSavedJobsEnabled(): Boolean
    fun isApplyEnabled(): Boolean
    fun getMaxAttachments(): Int
    fun isRecommendationsEnabled(): Boolean

    fun isFeatureAvailable(featureConfig: FeatureFlag): Boolean

    fun isProfileEnabled(): Boolean
    fun isCvUploadEnabled(): Boolean
    fun isOnboardingEnabled(): Boolean
    fun getBlockedDomains(): Array<String>
    fun isRatingPromptEnabled(): Boolean

    fun getApiKey(): String

    fun isPushEnabled(): Boolean
    fun isDeepLinkEnabled(): Boolean
    fun isSalaryEnabled(): Boolean
    /**
     * Delays as integers, in order.
     */
    fun getRetryDelays(): IntArray
    fun getSessionTimeout(): Int

    fun isFeatureOverridden(featureConfig: StringExperimentConfig): Boolean

    fun getExcludedCategories(): Array<String>
    fun isCompanyPageEnabled(): Boolean
    fun getAllowedFileTypes(): Array<String>
    fun isMapEnabled(): Boolean
    fun getDefaultLanguage(): String
    fun isShareEnabled(): Boolean
    fun isFeedbackEnabled(): Boolean
    fun getMinimumAppVersion(): String

    /**
     * Takes a numeric criteria id.
     */
    fun isCriteriaEnabled(settingsCriteriaId: Int): Boolean

    fun isTrackingEnabled(): Boolean
    fun isConsentEnabled(): Boolean
    fun isMaintenanceMode(): Boolean
    /**
     * Set together with getMinimumAppVersion.
     */
    fun isForceUpdateRequired(): Boolean
}
