/*
 * A read-only bundle of values that each tracking service reads when it builds a payload. It holds
 * the login facts, the user and push status, country and language, the attribution fields
 * campaign, source, medium and content, and a timestamp. Only uniqueUserId is nullable, so every
 * other value must always be supplied.
 */
package app.strings3

import analytics2.LoginState
import android.net.Uri

/**
 * The facts about the user, the app and its setup that every tracking service adds to what it
 * sends.
 */
interface TrackingParamsProvider {
    val isUserLoggedIn: Boolean
    val loginState: LoginState
    /** The user's tracking id while logged in; null when there is none. */
    val uniqueUserId: String?
    val userStatus: String
    val pushNotificationStatus: String
    val currentCountryCode: String
    val currentLanguage: String
    /** The A/B test groups the user is in, as one string. */
    val abTestPrefix: String
    /** Seconds the analytics SDK may hold hits back to send them together; 0 sends at once. */
    val dispatchInterval: Int
    /** Handles a deep link that reached the app through an install campaign; true when opened. */
    val deferredDeeplinkListener: (Uri) -> Boolean
    val ssaApiKey: String
    val version: String
    val campaign: String
    val source: String
    val medium: String
    val content: String
    /**
     * The timestamp is a plain Long; its unit and epoch are left to the implementation.
     */
    val timestamp: Long

    /** The id that ties serialized events to this installation. */
    fun getTrackingValue(): String
}
