/*
 * Keeps a rating-prompt gate in the settings store. dismiss counts sessions in the versionCode
 * field. observeEnabled checks that count together with isVerboseLogging and the nextSyncTime
 * deadline, and retry resets both.
 */
package com.stepstone.base.data.service

import app.api.CidStore
import app.api.RemoteConfigStore
import app.api.SettingsStore
import app.search.input.AuthStateContract
import com.stepstone.base.core.common.os.SCDateProvider
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Decides when to ask the user to rate the app: only where the remote configuration allows it,
 * after a few sessions, and not again soon after the user was asked.
 */
class SCAppRatingServiceImpl(
    private val configRepository: RemoteConfigStore,
    private val preferencesRepository: SettingsStore,
    private val dateProvider: SCDateProvider,
    private val cidStore: CidStore
) : AuthStateContract {

    override fun observeEnabled(): Single<Boolean> = Single.fromCallable {
        // The checks run in order and stop at the first false one, so with isVerboseLogging false
        // the settings are never read. A count of 2 fails; a count of 3 or more still needs now to
        // reach the stored time.
        configRepository.isVerboseLogging &&
                preferencesRepository.getVersionCode() >= SESSIONS_BEFORE_PROMPT &&
                dateProvider.now() >= preferencesRepository.getNextSyncTime()
    }

    /**
     * The user went through the rating flow: ask again only after the pause, and after as many
     * new sessions.
     */
    override fun retry() {
        // For example, retry at time t sets the deadline to t plus 7,776,000,000 ms and the count
        // to 0. Three more dismiss calls are then needed.
        preferencesRepository.setNextSyncTime(dateProvider.now() + PAUSE_AFTER_PROMPT_MS)
        preferencesRepository.setVersionCode(0)
    }

    /**
     * Counts one more session; called once at each start of the app.
     */
    override fun dismiss() {
        preferencesRepository.setVersionCode(preferencesRepository.getVersionCode() + 1)
    }

    private companion object {
        const val SESSIONS_BEFORE_PROMPT = 3
        val PAUSE_AFTER_PROMPT_MS = TimeUnit.DAYS.toMillis(90)
    }
}
