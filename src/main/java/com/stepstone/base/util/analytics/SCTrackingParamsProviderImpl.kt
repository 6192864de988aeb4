/*
 * Supplies the user, device and app values that trackers attach to events, reading each one from
 * its util or store inside a getter on every access. Only the dispatch interval, the deep-link
 * listener, the key and the campaign fields are fixed when the object is built. Since the getters
 * cache nothing, one shared instance always reflects the latest session, settings and locale.
 */
package com.stepstone.base.util.analytics

import android.net.Uri
import analytics2.LoginState
import app.api.SettingsStore
import app.search.input.NotificationHelper
import app.strings3.TrackingParamsProvider
import com.stepstone.base.util.SCAppVersionUtil
import com.stepstone.base.util.SCFirebaseABCExperimentUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject
import javax.inject.Singleton
import logging.Logger

/**
 * Reads each value when it is asked for, so tracking always sends the current state. The app
 * keeps no install campaign and has no server-side analytics key, so those values are empty.
 */
@Singleton
class SCTrackingParamsProviderImpl @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val loginTypeTransformer: SCLoginTypeTransformer,
    private val settingsStore: SettingsStore,
    private val localeUtil: SCLocaleUtil,
    private val experimentUtil: SCFirebaseABCExperimentUtil,
    private val notificationHelper: NotificationHelper,
    private val appVersionUtil: SCAppVersionUtil
) : TrackingParamsProvider {

    override val isUserLoggedIn: Boolean
        get() = sessionUtil.isLoggedIn()

    override val loginState: LoginState
        get() = loginTypeTransformer.getLoginType()

    /**
     * An empty device id becomes null instead of an empty string: "" gives null, while "abc" stays
     * "abc".
     */
    override val uniqueUserId: String?
        get() = settingsStore.getDeviceId().ifEmpty { null }

    /**
     * A missing stored value becomes an empty string, so this property is never null.
     */
    override val userStatus: String
        get() = settingsStore.getString(KEY_USER_STATUS).orEmpty()

    /**
     * Checked on each read, so turning notifications off in system settings shows up in the next
     * event that reads this value.
     */
    override val pushNotificationStatus: String
        get() = if (notificationHelper.areNotificationsEnabled()) "enabled" else "disabled"

    override val currentCountryCode: String
        get() = settingsStore.getCountryName()

    override val currentLanguage: String
        get() = localeUtil.getCurrentUiLanguageCode()

    override val abTestPrefix: String
        get() = experimentUtil.buildExperimentString()

    override val dispatchInterval: Int = 0

    /**
     * The link is logged and left to the attribution SDK to open.
     */
    override val deferredDeeplinkListener: (Uri) -> Boolean = { uri ->
        Logger.debug("Deferred deep link received: %s", uri)
        true
    }

    override val ssaApiKey: String = ""

    override val version: String
        get() = appVersionUtil.getVersionName()

    override val campaign: String = ""

    override val source: String = ""

    override val medium: String = ""

    override val content: String = ""

    /**
     * Read from the wall clock on every access, so two reads made for the same event can differ.
     */
    override val timestamp: Long
        get() = System.currentTimeMillis()

    /**
     * Comes from getInstallId, a different store getter from the getDeviceId behind uniqueUserId.
     */
    override fun getTrackingValue(): String = settingsStore.getInstallId()

    private companion object {
        const val KEY_USER_STATUS = "userStatus"
    }
}
