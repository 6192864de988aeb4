/*
 * Builds NotificationsSettingsViewModel from its real use cases over stubbed collaborators. The
 * SettingsStore stub keeps its state in the test's own fields: recentSearchNotificationsOn for the
 * recent-search switch and tipsOn for feature flags. The AlertRefreshCallback stub records each
 * onRetry call in trackedDisabling. The tests read the view model's items and actions values right
 * after each call, so the use cases must deliver their results synchronously.
 */
package com.stepstone.feature.alerts.presentation.settings

import alerts.AlertEditor
import alerts.AlertRefreshCallback
import app.api.RemoteConfigStore
import app.api.SettingsStore
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.search.input.NotificationHelper
import com.stepstone.base.domain.interactor.stub
import com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase
import com.stepstone.feature.alerts.domain.interactor.GetOpenEmailNotificationsUrlUseCase
import com.stepstone.feature.alerts.domain.interactor.SwitchRecentSearchNotificationsUseCase
import com.stepstone.feature.alerts.domain.interactor.SwitchTipsAndFeedbackNotificationsUseCase
import com.stepstone.feature.alerts.domain.model.SettingsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsSettingsViewModelTest {

    /**
     * Starts true, so switching it off shows up as a change.
     */
    private var recentSearchNotificationsOn = true
    /**
     * Flags missing from the map read as false through the isFeatureEnabled stub.
     */
    private val tipsOn = mutableMapOf<FeatureFlag, Boolean>()
    private val trackedDisabling = mutableListOf<String>()

    private val settings = stub<SettingsStore>(
        "isNotificationShown" to { _ -> recentSearchNotificationsOn },
        "setNotificationShown" to { args -> recentSearchNotificationsOn = args[0] as Boolean },
        "isFeatureEnabled" to { args -> tipsOn[args[0]] ?: false },
        "setFeatureFlag" to { args -> tipsOn[args[0] as FeatureFlag] = args[1] as Boolean },
        "getCountryName" to { _ -> "de" }
    )
    /**
     * The same stub is handed both to SwitchRecentSearchNotificationsUseCase and to the view
     * model; onRetry is what the tests count as tracking, and onCancel does nothing.
     */
    private val tracking = stub<AlertRefreshCallback>(
        "onRetry" to { _ -> trackedDisabling += "recent search notifications off" },
        "onCancel" to { _ -> Unit }
    )

    /**
     * The FeatureFlags stub enables every flag except ENABLE_EMAIL_SETTINGS, and the
     * NotificationHelper stub reports only the recent_search channel as enabled, with
     * notifications allowed overall.
     */
    private val viewModel = NotificationsSettingsViewModel(
        stub<AlertEditor>("refresh" to { _ -> Unit }),
        GetNotificationSettingsUseCase(
            stub<RemoteConfigStore>("isOfflineMode" to { _ -> true }),
            stub<FeatureFlags>("isFeatureEnabled" to { args -> args[0] != FeatureFlag.ENABLE_EMAIL_SETTINGS }),
            settings,
            stub<NotificationHelper>(
                "isChannelEnabled" to { args -> args[0] == "recent_search" },
                "areNotificationsEnabled" to { _ -> true }
            )
        ),
        SwitchRecentSearchNotificationsUseCase(settings, tracking),
        SwitchTipsAndFeedbackNotificationsUseCase(settings),
        GetOpenEmailNotificationsUrlUseCase(settings),
        tracking
    )

    @Test
    fun `the settings list shows each notification channel as the user and the system left it`() {
        // The tips flag is stored off and the tips channel is not recent_search, so both flags of
        // the Tips row are expected to be false.
        tipsOn[FeatureFlag.SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS] = false

        viewModel.loadNotificationSettings()

        // Destructuring takes the first two items and casts them, so another item type in either
        // place throws ClassCastException before any assertion runs.
        val (recentSearches, tips) = viewModel.items.value!!.map { it as SettingsItem.ChannelItem }
        assertTrue(recentSearches is SettingsItem.ChannelItem.RecentSearches)
        assertTrue(recentSearches.isSelected && recentSearches.isStatusOn)
        assertTrue(tips is SettingsItem.ChannelItem.Tips)
        assertEquals(false, tips.isSelected)
        assertEquals(false, tips.isStatusOn)
    }

    @Test
    fun `switching recent search notifications off is stored and tracked, switching tips on is stored`() {
        viewModel.setRecentSearchNotifications(false)
        viewModel.setTipsAndFeedbackNotifications(true)

        assertEquals(false, recentSearchNotificationsOn)
        assertEquals(listOf("recent search notifications off"), trackedDisabling)
        assertEquals(true, tipsOn[FeatureFlag.SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS])
    }

    @Test
    fun `a channel that is on opens its system settings, one that is off the app's notification settings`() {
        // The two calls differ only in their second argument, which alone decides between
        // ChannelSelected with the channel id and ChannelCleared.
        viewModel.onChannelToggled(SettingsItem.ChannelItem.Tips("tips_and_feedback", true, true, true))
        val opened = viewModel.actions.value as NotificationsSettingsViewModel.SettingsAction.ChannelSelected
        assertEquals("tips_and_feedback", opened.channelId)

        viewModel.onChannelToggled(SettingsItem.ChannelItem.Tips("tips_and_feedback", false, true, true))
        assertEquals(NotificationsSettingsViewModel.SettingsAction.ChannelCleared, viewModel.actions.value)
    }
}
