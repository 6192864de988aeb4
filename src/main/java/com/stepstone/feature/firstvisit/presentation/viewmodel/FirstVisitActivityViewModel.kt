/*
 * Tells the first-visit activity whether automatic job alert creation is enabled and whether a
 * user session exists.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.stepstone.base.util.SCSessionUtil
import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
internal class FirstVisitActivityViewModel(
    sessionUtil: SCSessionUtil,
    private val featureResolver: FeatureFlags
) : ViewModel() {

    val isAutomaticJobAlertCreationEnabled: Boolean
        get() = featureResolver.isFeatureEnabled(FeatureFlag.AUTOMATIC_JOB_ALERT_CREATION)

    /**
     * This is read once at construction, unlike the flag above, which is re-read on every access.
     */
    val sessionActive = sessionUtil.isLoggedIn()
}
