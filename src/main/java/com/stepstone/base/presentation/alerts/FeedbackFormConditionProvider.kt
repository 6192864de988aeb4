/*
 * Decides whether the job-alert feedback form may show, from a device feature flag or a debug key
 * in settings. A suppression flag held in memory on this instance hides the debug form after one
 * showing, until onNewSearchStarted clears it.
 */
package com.stepstone.base.presentation.alerts

import app.api.SettingsStore
import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class FeedbackFormConditionProvider(
        private val featureResolver: FeatureFlags,
        private val preferencesRepository: SettingsStore
) {

    // Keeps the debug form hidden until onNewSearchStarted is called again.
    private var isDebugFeedbackSuppressed = false

    /**
     * The device flag on its own is enough; the debug path also needs the debug key to be present
     * and suppression to be off.
     */
    fun shouldShowFeedbackForm() = isFormEnabledOnDevice() || isDebugFormEnabledAndNotSuppressed()

    /**
     * The order matters: suppression is set while the debug key is still checked, then the
     * persisted flag is cleared so the device path stays off for later calls too.
     */
    fun disableFormDisplay() {
        conditionallyMarkDebugFeedbackAsSuppressed()
        preferencesRepository.setFeatureFlag(FeatureFlag.JOB_ALERT_FEEDBACK_FORM_ENABLED, false)
    }

    fun onNewSearchStarted() = conditionallyResetTemporaryDisablingForDebugFeedback()

    private fun isFormEnabledOnDevice() = featureResolver.isFeatureEnabled(FeatureFlag.JOB_ALERT_FEEDBACK_FORM_ENABLED)

    private fun isDebugFormEnabledAndNotSuppressed() = isDebugFormEnabledButScheduledForDismissal()

    private fun isDebugFormEnabledButScheduledForDismissal() = isDebugFormEnabled() && !isDebugFeedbackSuppressed

    /**
     * The debug path is on whenever this key exists in settings, whatever value it holds.
     */
    private fun isDebugFormEnabled() = preferencesRepository.hasKey("JobAlertFeedbackFormDebug")

    private fun conditionallyMarkDebugFeedbackAsSuppressed() {
        if (isDebugFormEnabled()) {
            isDebugFeedbackSuppressed = true
        }
    }

    /**
     * Without the debug key this does nothing, so suppression is only ever lifted while debug mode
     * is on.
     */
    private fun conditionallyResetTemporaryDisablingForDebugFeedback() {
        if (isDebugFormEnabled()) {
            isDebugFeedbackSuppressed = false
        }
    }
}
