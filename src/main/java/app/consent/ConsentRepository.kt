/*
 * A single write operation; nothing here reads the stored answer back.
 */
package app.consent

/**
 * Keeps the user's answer to the tracking consent question and applies it to the trackers.
 */
interface ConsentRepository {
    fun setConsent(isConsentGranted: Boolean)
}
