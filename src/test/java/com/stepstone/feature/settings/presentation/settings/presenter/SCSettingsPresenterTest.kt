/*
 * Tests switching usage statistics off. A recording tracker is added to a real tracker manager,
 * which is shared by the menu-items use case, the tracking-switch use case and a Datadog
 * configurator. The presenter hands the single toggle to the view on attach and applies the change
 * on save. The test checks that tracking and monitoring both end up off and that exactly one event
 * reached the tracker.
 */
package com.stepstone.feature.settings.presentation.settings.presenter

import analytics.AnalyticsEvent
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.RemoteConfigStore
import app.language.view.ExcludedLanguagesView
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.settings.language.ToggleState
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.tracker.SCTracker
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.datadog.DatadogConfigurator
import com.stepstone.feature.settings.data.services.SCSettingsEventTrackingRepositoryImpl
import com.stepstone.feature.settings.domain.interactor.SCProvideSettingsMenuItemsUseCase
import com.stepstone.feature.settings.domain.interactor.SCSwitchTrackingStateUseCase
import com.stepstone.feature.settings.util.analytics.command.event.factory.SCSettingsEventFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCSettingsPresenterTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = SCSharedPreferencesRepository(application)

    /**
     * Keeps every reported event in memory instead of sending it. Its enabled state lives in the
     * shared preferences under its own key, and the enabled-change and log hooks do nothing.
     */
    private class RecordingTracker(preferences: SCSharedPreferencesRepository) : SCTracker(preferences, "recordingTrackingEnabled") {
        val events = mutableListOf<AnalyticsEvent>()
        override fun report(event: AnalyticsEvent) {
            events += event
        }
        override fun onEnabledChanged(enabled: Boolean) = Unit
        override fun log(message: String) = Unit
    }

    private val recorder = RecordingTracker(preferences)
    /**
     * addTracker links the recorder to the manager, so any event reported through the manager
     * lands in recorder.events.
     */
    private val trackerManager = SCTrackerManager(preferences).apply { addTracker(recorder) }
    private val datadog = DatadogConfigurator(trackerManager)
    private var shown: List<ToggleState>? = null

    /**
     * The RemoteConfigStore stub always allows opting out. The FeatureFlags stub answers true only
     * for GOOGLE_TAGS_CONSENT_REQUIRED and false for every other flag.
     */
    private val presenter = SCSettingsPresenter(
        SCProvideSettingsMenuItemsUseCase(trackerManager, stub<RemoteConfigStore>("canOptOutOfAnalytics" to { _ -> true })),
        SCSwitchTrackingStateUseCase(
            trackerManager,
            SCSettingsEventTrackingRepositoryImpl(trackerManager, SCSettingsEventFactory(application)),
            datadog,
            stub<FeatureFlags>("isFeatureEnabled" to { args -> args[0] == FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED })
        )
    )

    @Test
    fun `switching usage statistics off in the settings stops tracking after reporting the opt-out`() {
        // Monitoring is switched on first, so the later assertion shows that the switch turned it
        // off.
        datadog.enable()
        // The view stub captures the toggle list passed to showExcludedLanguages. shown!! below
        // fails if attaching does not deliver that list straight away.
        presenter.attachView(stub<ExcludedLanguagesView>("showExcludedLanguages" to { args -> shown = args[0] as List<ToggleState> }))
        assertTrue(shown!!.single().isChecked)

        // setSaveEnabled(false) sets the toggle off and showSaved applies it. The count of one
        // recorded event shows the opt-out itself was reported, with nothing reported after
        // tracking stopped.
        presenter.setSaveEnabled(false)
        presenter.showSaved()

        assertFalse(trackerManager.isTrackingEnabled())
        assertFalse(datadog.isMonitoringEnabled)
        assertEquals(1, recorder.events.size)
    }
}
