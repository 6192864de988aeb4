/*
 * Startup task that settles the onboarding feature flag before startup continues. When the flag is
 * on, it reads recent searches on the IO scheduler; if any exist, it stores the flag as false. The
 * task reports finished on every path: after the list arrives, on a read error, or at once when
 * the flag is already off.
 */
package com.stepstone.base.common.initializer.state.task.onboarding

import android.annotation.SuppressLint
import com.stepstone.base.util.rx.SCRxFactory
import app.search.behavior.FeatureFlag
import initializer.Task
import injection.ServiceLocator
import app.api.RecentSearchRepository
import app.api.SettingsStore
import app.search.input.FeatureFlags
import toothpick.ktp.delegate.inject

class SCCheckOnboardingVisibilityTask : Task() {

    private var initializationKey = "initialization_onboarding_check"

    private val featureResolver: FeatureFlags by inject()
    private val preferencesRepository: SettingsStore by inject()
    private val recentSearchRepository: RecentSearchRepository by inject()
    private val rxFactory: SCRxFactory by inject()

    @SuppressLint("CheckResult")
    override fun execute() {
        super.execute()
        // The injected delegates must not be read before this call, so the flag check has to come
        // after it.
        ServiceLocator.inject(this)
        if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_ONBOARDING)) {
            // Onboarding is switched off once the user already has recent searches
            recentSearchRepository
                    .observeRecentSearches()
                    .subscribeOn(rxFactory.ioScheduler())
                    .subscribe(
                            { recentSearches ->
                                if (recentSearches.isNotEmpty()) {
                                    // Example: one stored recent search makes the list non-empty,
                                    // so the flag is written false. An empty list leaves it
                                    // unchanged.
                                    preferencesRepository.setFeatureFlag(FeatureFlag.SHOW_ONBOARDING, false)
                                }
                                notifyFinished()
                            },
                            { notifyFinished() }
                    )
        } else {
            notifyFinished()
        }
    }

    /**
     * Identifies this task by the fixed key held in initializationKey.
     */
    override fun getTaskName(): String = initializationKey
}
