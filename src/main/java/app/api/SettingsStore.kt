/*
 * Declares a settings store with typed getters and setters for install, device, session, sync,
 * token, user, language, theme, premium, analytics and feature values, plus generic String and
 * Boolean access by key. None of the calls uses RxJava, so each one returns its value directly.
 */
package app.api

import app.search.behavior.FeatureFlag
import jobalert.AutomaticJobAlertData

interface SettingsStore {
    fun setInstallId(installId: String)
    fun setSyncPending(pending: Boolean)
    fun setUserIdValue(userIdValue: Long)
    fun setSessionStart(sessionStart: Long)
    fun getInstallId(): String
    fun setOnboardingCompleted(completed: Boolean)
    fun setBiometricEnabled(enabled: Boolean)
    fun setRefreshToken(refreshToken: String)
    fun isSyncPending(): Boolean
    fun getRefreshToken(): String
    fun setPreviousLoginToken(token: String)
    fun getPreviousLoginToken(): String
    fun isOnboardingComplete(): Boolean
    fun setDarkMode(darkModeEnabled: Boolean)
    fun getUserIdValue(): Long
    fun setPremium(isPremium: Boolean)
    /**
     * The caller supplies the fallback here, unlike getString, whose nullable result leaves a
     * missing value to the caller.
     */
    fun getStringOrDefault(key: String, defaultValue: String): String
    fun removeKey(key: String)
    fun setDeviceId(deviceId: String)
    fun hasFirebaseToken(): Boolean
    /**
     * setLastSyncTime and setNextSyncTime take Long timestamps, which getLastSyncTime and
     * getNextSyncTime return.
     */
    fun setLastSyncTime(timestamp: Long)
    fun getVersionCode(): Int
    fun getDeviceId(): String
    fun isDarkMode(): Boolean
    fun setSmsOptIn(smsOptIn: Boolean)
    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean
    fun getSessionStart(): Long
    fun getCountryName(): String
    fun setFirstSessionOpened(opened: Boolean)
    fun getUserEmail(): String
    fun setVersionCode(versionCode: Int)
    fun setNextSyncTime(timestamp: Long)
    fun getEnvironment(): String
    fun getLastSyncTime(): Long
    /**
     * Takes the same FeatureFlag type that isFeatureEnabled checks.
     */
    fun setFeatureFlag(featureConfig: FeatureFlag, enabled: Boolean)
    fun getLanguageOrDefault(defaultValue: String): String
    fun setAnalyticsEnabled(enabled: Boolean)
    /**
     * AutomaticJobAlertData goes in whole here and comes back whole from getAutomaticJobAlertData.
     */
    fun setAutomaticJobAlertData(data: AutomaticJobAlertData)
    fun getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean
    fun setNotificationShown(shown: Boolean)
    fun getLanguage(): String
    fun getNextSyncTime(): Long
    fun isPremium(): Boolean
    fun isFirstSessionOpened(): Boolean
    fun setCountryName(countryName: String)
    /**
     * Clears session data.
     */
    fun clearSession()
    fun getString(key: String): String?
    fun setString(key: String, value: String)
    fun getAutomaticJobAlertData(): AutomaticJobAlertData
    /**
     * Lets callers test for a key before a generic read.
     */
    fun hasKey(key: String): Boolean
    fun isAnalyticsEnabled(): Boolean
    fun setInstallTime(time: Long)
    fun setBoolean(key: String, value: Boolean)
    fun getInstallTime(): Long

    fun setLanguage(language: String)

    fun isFirstLaunch(): Boolean

    fun setFirstLaunch(isFirstLaunch: Boolean)

    fun isNotificationShown(): Boolean
}
