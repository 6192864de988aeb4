/*
 * Keeps the tracking session id and the last activity time in the preferences repository.
 * touchLastActivity records the time, and refreshSessionIfExpired switches to a newly generated id
 * when more than 30 minutes have passed since then. Other classes, such as the dedup keys and the
 * SSA reporter metadata, read the id through getTrackingSessionId.
 */
package com.stepstone.base.core.tracking

import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.common.os.SCDateProvider
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SCTrackingSessionManager @Inject constructor(
        private val preferencesRepository: SCSharedPreferencesRepository,
        private val idGenerator: SCIdGenerator,
        private val dateProvider: SCDateProvider
) {

    private fun startNewSession() {
        val id = idGenerator.generateId()
        setTrackingSessionId(id)
        Timber.d("New Tracking session id: %s", id)
    }

    /**
     * With no stored activity, the time defaults to 0, so the first check counts as expired. Being
     * idle for exactly 1_800_000 ms is not yet expired.
     */
    private fun isSessionExpired(): Boolean {
        val diff = dateProvider.now() - lastAppActivityTime
        val isExpired = diff > MAX_SESSION_IDLE_DURATION_MS
        return isExpired
    }

    fun getTrackingSessionId(): String? {
        return preferencesRepository.getString("trackingSessionId")
    }

    fun setTrackingSessionId(value: String) {
        preferencesRepository.putString("trackingSessionId", value)
    }

    /**
     * Does not update the activity time itself, so without a later touchLastActivity every
     * following check is still measured from the old time.
     */
    fun refreshSessionIfExpired() {
        if (isSessionExpired()) {
            startNewSession()
        }
    }

    fun touchLastActivity() {
        lastAppActivityTime = dateProvider.now()
    }

    private var lastAppActivityTime: Long
        get() = preferencesRepository.getLong("lastAppActivityTime", 0L)
        set(value) {
            preferencesRepository.putLong("lastAppActivityTime", value)
        }

    companion object {

        // 30 minutes
        private const val MAX_SESSION_IDLE_DURATION_MS = 1_800_000L
    }

}
