/*
 * Stores app settings as typed key-value entries by handing each stored read and write to
 * SCSharedPreferencesRepository, exposing them through SettingsStore plus a few extra public
 * accessors. Most accessors pair a getter and a setter on one fixed key string, and several
 * methods share a key, so writing through one changes what another returns. AutomaticJobAlertData
 * is kept as a Gson JSON string, feature flags are keyed by the name of their preferenceValue, and
 * the default country comes from an Android string resource. The class holds no state of its own
 * beyond the application and the underlying repository.
 */
package com.stepstone.base.data.repository

import android.app.Application
import com.google.gson.Gson
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import app.search.behavior.FeatureFlag
import javax.inject.Inject
import javax.inject.Singleton
import jobalert.AutomaticJobAlertData
import app.resources4.StringResourceIds
import app.api.SettingsStore

@Singleton
class SCPreferencesRepositoryImpl @Inject constructor(
    private val application: Application,
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) : SettingsStore {

    /**
     * Int access stays private; only getVersionCode and setVersionCode use it, both on
     * "appRatingSessionCount".
     */
    private fun getInt(key: String, defaultValue: Int) = sharedPreferencesRepository.getInt(key, defaultValue)

    private fun putInt(key: String, defaultValue: Int) {
        sharedPreferencesRepository.putInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long =
        sharedPreferencesRepository.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        sharedPreferencesRepository.putLong(key, value)
    }

    fun clearAll() {
        sharedPreferencesRepository.clearAll()
    }

    /**
     * Declared as returning Nothing so it can sit on the right of an elvis; it fires whenever a
     * FeatureFlag has no preferenceValue.
     */
    private fun throwMissingRuntimeFlag(featureConfig: FeatureFlag): Nothing {
        throw IllegalArgumentException(
            "No preferenceValue provided for feature ${featureConfig.name}"
        )
    }

    /**
     * No default is passed here, unlike getStringOrDefault, so what a missing key yields is
     * decided by getStringValue.
     */
    override fun getString(key: String): String = sharedPreferencesRepository.getStringValue(key)

    override fun setString(key: String, value: String) {
        sharedPreferencesRepository.putString(key, value)
    }

    /**
     * The default is read from the string resource on every call and is returned only while
     * "countryPref" is unset.
     */
    override fun getCountryName(): String  {
            val defaultCountry = application.getString(StringResourceIds.sc_settings_default_country)
            return getStringOrDefault("countryPref", defaultCountry)
        }

    override fun setLanguage(language: String) {
        setString("languagePref", language)
    }

    override fun setCountryName(country: String) {
        setString("countryPref", country)
    }

    fun setJobAgentAlertsEmail(email: String) {
        setString("jobAgentAlertsEmailAddress", email)
    }

    /**
     * Reads "hostPref", while setLanguage and getLanguage use "languagePref", so a value written
     * by setLanguage is not what this returns.
     */
    override fun getLanguageOrDefault(defaultValue: String): String {
        return getStringOrDefault("hostPref", defaultValue)
    }

    override fun hasKey(key: String): Boolean =
        sharedPreferencesRepository.contains(key)

    /**
     * A missing key yields "" and so a fresh AutomaticJobAlertData(); a non-blank string that is
     * not valid JSON makes Gson throw.
     */
    override fun getAutomaticJobAlertData(): AutomaticJobAlertData  {
            val json = getStringOrDefault("automaticJobAlertData", "")
            return if (json.isNotBlank()) {
                Gson().fromJson(json, AutomaticJobAlertData::class.java)
            } else {
                AutomaticJobAlertData()
            }
        }

    override fun setAutomaticJobAlertData(data: AutomaticJobAlertData) {
        // Written under the same key getAutomaticJobAlertData parses, so the round trip relies on
        // Gson mapping the class in both directions.
        val authStateJson = Gson().toJson(data)
        setString("automaticJobAlertData", authStateJson)
    }

    /**
     * Reads the key that setJobAgentAlertsEmail writes.
     */
    override fun getUserEmail(): String  = getString("jobAgentAlertsEmailAddress")

    override fun setInstallId(installId: String) {
        setString("installId", installId)
    }

    override fun getInstallId(): String  = getString("installId")

    override fun setBoolean(key: String, value: Boolean) {
        sharedPreferencesRepository.putBoolean(key, value)
    }

    override fun getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferencesRepository.getBoolean(key, defaultValue)
    }

    /**
     * Written under "userStatus", which the userStatus property reads back.
     */
    fun setPreviousLoginMethod(status: String) {
        sharedPreferencesRepository.putString("userStatus", status)
    }

    val userStatus: String
        get() = sharedPreferencesRepository.getStringValue("userStatus")

    /**
     * Pairs with setPreviousLoginToken on "registerUserPref" and gives "" until a token is stored.
     */
    override fun getPreviousLoginToken(): String  = getStringOrDefault("registerUserPref", "")

    val lostPasswordPref: String
        get() = getStringOrDefault("lostPasswordPref", "")

    val myProfilePref: String
        get() = getStringOrDefault("myProfilePref", "")

    override fun getStringOrDefault(key: String, defaultValue: String) =
        sharedPreferencesRepository.getString(key, defaultValue)

    override fun setFeatureFlag(featureConfig: FeatureFlag, value: Boolean) {
        // also returns the non-null flag, so the elvis branch runs only for a null
        // preferenceValue; the Boolean is stored under the flag's name, e.g. a flag named X is
        // written to key "X".
        featureConfig.preferenceValue?.also { runtimeFlag ->
            sharedPreferencesRepository.putBoolean(runtimeFlag.name, value)
        } ?: throwMissingRuntimeFlag(featureConfig)
    }

    /**
     * An unset key falls back to the flag's own defaultValue; a null preferenceValue throws
     * IllegalArgumentException rather than returning false.
     */
    override fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean {
        return featureConfig.preferenceValue?.let { runtimeFlag ->
            sharedPreferencesRepository.getBoolean(runtimeFlag.name, runtimeFlag.defaultValue)
        } ?: throwMissingRuntimeFlag(featureConfig)
    }

    /**
     * Shares "shouldCountryConfirmationMessageAppear" with isAnalyticsEnabled, which defaults to
     * false.
     */
    override fun setAnalyticsEnabled(enabled: Boolean) {
        setBoolean("shouldCountryConfirmationMessageAppear", enabled)
    }

    /**
     * setFirstLaunch and clearSession write this same key; unset reads as false.
     */
    override fun isFirstLaunch(): Boolean {
        return getBooleanOrDefault("discoverTabHasContent", false)
    }

    override fun setFirstLaunch(isFirstLaunch: Boolean) {
        setBoolean("discoverTabHasContent", isFirstLaunch)
    }

    override fun isFirstSessionOpened(): Boolean {
        return getBooleanOrDefault("discoverTabContentViewed", false)
    }

    override fun setFirstSessionOpened(opened: Boolean) {
        setBoolean("discoverTabContentViewed", opened)
    }

    /**
     * Returns the Int stored under "appRatingSessionCount", or 0 when unset.
     */
    override fun getVersionCode(): Int {
        return getInt("appRatingSessionCount", 0)
    }

    override fun setVersionCode(sessionCount: Int) {
        putInt("appRatingSessionCount", sessionCount)
    }

    /**
     * 0 when nothing has been stored.
     */
    override fun getNextSyncTime(): Long {
        return getLong("nextAppRatingRequestTimestamp", 0)
    }

    override fun setNextSyncTime(nextSync: Long) {
        putLong("nextAppRatingRequestTimestamp", nextSync)
    }

    override fun getInstallTime(): Long {
        return getLong("lastTokenRefreshTimestamp", 0)
    }

    // A non-positive timestamp removes the stored value instead of saving it
    override fun setInstallTime(installTime: Long) {
        // For example, setInstallTime(0) removes the key, so getInstallTime returns its default 0
        // again, while setInstallTime(5) stores 5.
        if (installTime > 0) putLong(
            "lastTokenRefreshTimestamp",
            installTime
        ) else removeKey(
            "lastTokenRefreshTimestamp"
        )
    }

    override fun isNotificationShown(): Boolean {
        return getBooleanOrDefault("recentSearchNotificationEnabled", false)
    }

    override fun setNotificationShown(enabled: Boolean) {
        setBoolean("recentSearchNotificationEnabled", enabled)
    }

    override fun setDeviceId(firebaseToken: String) {
        setString("firebaseToken", firebaseToken)
    }

    /**
     * Backs getDeviceId and hasFirebaseToken; "" when unset.
     */
    val firebaseToken: String
        get() = getStringOrDefault("firebaseToken", "")

    override fun getDeviceId(): String  = firebaseToken

    /**
     * setSmsOptIn, setSyncPending and isSyncPending all use "shouldSendFirebaseToken";
     * isSyncPending defaults to true, so it stays true until either setter writes false.
     */
    override fun setSmsOptIn(value: Boolean) {
        setBoolean("shouldSendFirebaseToken", value)
    }

    /**
     * Shares its key with isPremium, which reads true when nothing has been written.
     */
    override fun setPremium(value: Boolean) {
        setBoolean("shouldEnableHintForSpecialApplyButton", value)
    }

    override fun isSyncPending(): Boolean {
        return getBooleanOrDefault("shouldSendFirebaseToken", true)
    }

    override fun getLastSyncTime(): Long {
        return getLong("lastNotificationPermissionCallTimestamp", 0)
    }

    override fun setLastSyncTime(lastSyncTime: Long) {
        putLong("lastNotificationPermissionCallTimestamp", lastSyncTime)
    }

    /**
     * Goes to the repository directly rather than through getLong, with the same effect.
     */
    override fun getSessionStart(): Long =
        sharedPreferencesRepository.getLong("updateSuggestionLastPromptTimestamp", 0)

    override fun setSessionStart(timestamp: Long) {
        sharedPreferencesRepository.putLong("updateSuggestionLastPromptTimestamp", timestamp)
    }

    /**
     * Gives "MAGIC_LINK" until setRefreshToken stores a value under "magicLinkSource".
     */
    override fun getRefreshToken(): String  = getStringOrDefault("magicLinkSource", "MAGIC_LINK")

    override fun getLanguage(): String  = getStringOrDefault("languagePref", "en")

    /**
     * getUserIdValue, setUserIdValue and clearTokenExpirationTime all use "tokenExpirationTime";
     * after a clear this returns 0.
     */
    override fun getUserIdValue(): Long  = sharedPreferencesRepository.getLong("tokenExpirationTime", 0)

    override fun setUserIdValue(validUntil: Long) {
        sharedPreferencesRepository.putLong("tokenExpirationTime", validUntil)
    }

    fun clearTokenExpirationTime() {
        sharedPreferencesRepository.remove("tokenExpirationTime")
    }

    fun setDebugMode(isBypassEnabled: Boolean) {
        sharedPreferencesRepository.putBoolean("FeedbackForAlertDeletedCampaign", isBypassEnabled)
    }

    /**
     * No dedicated setter exists here; setString with "v5_environment" fills it, and it reads ""
     * until then.
     */
    override fun getEnvironment(): String  = getStringOrDefault("v5_environment", "")

    /**
     * True whenever a non-empty "firebaseToken" is stored.
     */
    override fun hasFirebaseToken(): Boolean = firebaseToken.isNotEmpty()

    override fun setBiometricEnabled(biometricsEnabled: Boolean) {
        sharedPreferencesRepository.putBoolean("FeedbackForApplyCampaign", biometricsEnabled)
    }

    /**
     * Also used by setInstallTime for non-positive values.
     */
    override fun removeKey(key: String) {
        sharedPreferencesRepository.remove(key)
    }

    /**
     * Shares "locationPermissionAsked" with isDarkMode, which defaults to false.
     */
    override fun setDarkMode(value: Boolean) {
        setBoolean("locationPermissionAsked", value)
    }

    override fun isPremium(): Boolean =
        getBooleanOrDefault("shouldEnableHintForSpecialApplyButton", true)

    /**
     * Defaults to true when the key is unset; setOnboardingCompleted writes the same key.
     */
    override fun isOnboardingComplete(): Boolean =
        getBooleanOrDefault("isFirstStart", true)

    override fun setOnboardingCompleted(value: Boolean) {
        setBoolean("isFirstStart", value)
    }

    override fun setPreviousLoginToken(token: String) {
        setString("registerUserPref", token)
    }

    override fun isAnalyticsEnabled(): Boolean = getBooleanOrDefault("shouldCountryConfirmationMessageAppear", false)

    override fun setSyncPending(pending: Boolean) {
        setBoolean("shouldSendFirebaseToken", pending)
    }

    override fun setRefreshToken(refreshToken: String) {
        setString("magicLinkSource", refreshToken)
    }

    override fun isDarkMode(): Boolean = getBooleanOrDefault("locationPermissionAsked", false)

    /**
     * The saved recommendations are gone, so the discover tab has no content until new ones come.
     */
    override fun clearSession() {
        // Goes through setFirstLaunch, so it writes the key isFirstLaunch reads, leaving it false
        // just as when the key was never set.
        setFirstLaunch(false)
    }
}
