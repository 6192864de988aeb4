/*
 * Turns push title data into localized strings. An alert message may be a JSON LocalizedError
 * whose key and arguments are resolved through PushTitleKey. A title arrives as a key plus a JSON
 * array of arguments. Keys that PushTitleKey does not recognize are sent to the tracker as an
 * ErrorEvent. A new Jackson ObjectMapper is created for each parse.
 */
package com.stepstone.base.util.fcm

import android.app.Application
import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.ErrorEvent
import java.io.IOException
import javax.inject.Singleton
import app.error2.LocalizedError
import pushtitle.PushTitleKey
import toothpick.InjectConstructor
import timber.log.Timber

@Singleton
@InjectConstructor
class PushNotificationTitleProvider(
    private val application: Application,
    private val trackerManager: SCTrackerManager,
    private val resRepository: SCResourcesRepository
) {

    /**
     * The exception is created only to carry the key into the tracked event; it is never thrown.
     */
    private fun reportUnknownKey(titleKey: String) {
        val throwable = IllegalArgumentException("Not found key type: $titleKey")
        val event = ErrorEvent(application, throwable)
        trackerManager.track(event)
    }

    /**
     * Returns null for null input. Returns the raw message when it cannot be parsed or parses to
     * null. Returns the localized title when the key is known. Returns null, after reporting, when
     * the key is unknown.
     */
    fun localizeAlertMessage(message: String?): String? =
        message?.let {
            // An alert that is not JSON is shown as it came
            val messageTitle = try {
                ObjectMapper().readValue(message, LocalizedError::class.java)
            } catch (e: IOException) {
                Timber.w(e); null
            } ?: return@let message
            PushTitleKey.fromKey(messageTitle.localizedKey)?.getTitle(resRepository, *messageTitle.localizedArgs.toTypedArray())
                ?: run {
                    reportUnknownKey(messageTitle.localizedKey)
                    null
                }
        }

    /**
     * An unknown key is reported and returned unchanged as the title. A known key with null or
     * unparsable arguments gives null. For example, a known key with args ["Berlin"] yields its
     * title formatted with "Berlin".
     */
    fun localizeTitle(titleKey: String?, titleKeyArgs: String?): String? = titleKey?.let {
        val titleKeyType = PushTitleKey.fromKey(it) ?: run {
            reportUnknownKey(it)
            return@let it
        }
        if(titleKeyArgs == null)
            return@let null

        try {
            ObjectMapper().readValue(titleKeyArgs, List::class.java)
                    as List<String>?
        } catch (e: IOException) {
            Timber.w(e); null
        }?.let { args -> titleKeyType.getTitle(resRepository, *args.toTypedArray()) }
    }
}
