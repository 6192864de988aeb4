/*
 * Switches analytics tracking on or off as one operation. It flips the tracker, optionally toggles
 * Google tags and analytics based on a feature flag, records the opt-in or opt-out event and
 * enables or disables Datadog. Callers must pass a non-null Boolean.
 */
package com.stepstone.feature.settings.domain.interactor

import com.stepstone.base.util.datadog.DatadogConfigurator
import com.stepstone.feature.settings.data.services.SCSettingsEventTrackingRepositoryImpl
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import toothpick.InjectConstructor
import tracking.Tracker
import app.usecase.BlockingUseCase

@InjectConstructor
internal class SCSwitchTrackingStateUseCase(
    private val trackingServiceSwitcher: Tracker,
    private val settingsEventTrackingRepository: SCSettingsEventTrackingRepositoryImpl,
    private val datadogConfigurator: DatadogConfigurator,
    private val featureResolver: FeatureFlags
) : BlockingUseCase<Unit, Boolean?> {

    override fun executeBlocking(params: Boolean?) = setTrackingEnabled(params)

    fun setTrackingEnabled(params: Boolean?) {
        // checkNotNull throws IllegalStateException for null, so a missing choice fails
        // immediately instead of counting as an opt-out.
        applyTrackingState(checkNotNull(params))
    }

    private fun applyTrackingState(params: Boolean) {
        // The flag is read once per call. When consent is required, Google tags and analytics are
        // left unchanged in both branches.
        val googleTagsConsentNotRequired = !featureResolver.isFeatureEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED)
        when (params) {
            // On enable, tracking is switched on before the opt-in event is recorded. On disable,
            // the opt-out event is recorded before tracking is switched off, so both events are
            // issued while tracking is on.
            true -> {
                trackingServiceSwitcher.enableTracking()
                if (googleTagsConsentNotRequired) {
                    trackingServiceSwitcher.enableGoogleTags()
                    trackingServiceSwitcher.enableGoogleAnalytics()
                }
                settingsEventTrackingRepository.trackOptInTracking()
                datadogConfigurator.enable()
            }
            else -> {
                settingsEventTrackingRepository.trackOptOutTracking()
                trackingServiceSwitcher.disableTracking()
                if (googleTagsConsentNotRequired) {
                    trackingServiceSwitcher.disableGoogleTags()
                    trackingServiceSwitcher.disableGoogleAnalytics()
                }
                // Datadog is toggled last in both branches, after the event call.
                datadogConfigurator.disable()
            }
        }
    }
}
