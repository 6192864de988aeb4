/*
 * Applies a consent answer to tracking: granting enables, and refusing disables, both Adobe and
 * Firebase tracking on SCTrackerManager.
 */
package com.stepstone.installed.harmonizedappadapters

import app.consent.ConsentRepository
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Inject

class LegacyConsentRepository @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) : ConsentRepository {

    override fun setConsent(isConsentGranted: Boolean) {
        if (isConsentGranted) {
            trackerManager.enableAdobeTracking()
            trackerManager.enableFirebaseTracking()
        } else {
            trackerManager.disableAdobeTracking()
            trackerManager.disableFirebaseTracking()
        }
        // Written after either branch, so the flag records that the question was answered, not
        // which answer was given.
        sharedPreferencesRepository.setBoolean("googleTagsConsentAnswered", true)
    }
}
