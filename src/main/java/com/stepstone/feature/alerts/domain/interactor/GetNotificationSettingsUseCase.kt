/*
 * Builds a list of settings items synchronously, in a fixed order. An email group label and the
 * email settings entry come first, only when their feature flag is on. A recent-searches channel
 * row follows, only when the remote config reports offline mode. A tips channel row comes last,
 * only when its feature flag is on. Each channel row combines a stored preference, the state of
 * its channel and the device-wide notification setting from NotificationHelper.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.feature.alerts.domain.model.SettingsItem
import app.api.RemoteConfigStore
import app.api.SettingsStore
import app.resource.ids.StringResourceIds
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.search.input.NotificationHelper
import app.usecase.BlockingUseCase
import toothpick.InjectConstructor

@InjectConstructor
class GetNotificationSettingsUseCase(
    private val configRepository: RemoteConfigStore,
    private val featureResolver: FeatureFlags,
    private val preferencesRepository: SettingsStore,
    private val backgroundNotificationService: NotificationHelper
) : BlockingUseCase<List<SettingsItem>, Unit> {

    /**
     * The order of the adds fixes the order of the rows. If every check fails, the result is an
     * empty list: for example, email flag off, not offline and tips flag off gives [].
     */
    override fun executeBlocking(params: Unit?): List<SettingsItem> {
        val settingsItems: MutableList<SettingsItem> = mutableListOf()
        if (isEmailSettingsEnabled()) {
            settingsItems.add(SettingsItem.GroupLabel(StringResourceIds.alert_dialog_option_switch_push_notification))
            settingsItems.add(SettingsItem.MoreItem.EmailSettings)
        }

        // A null from either helper means that row is left out rather than added.
        createRecentSearchItem()?.let { settingsItems.add(it) }
        createTipsItem()?.let { settingsItems.add(it) }

        return settingsItems
    }

    private fun isEmailSettingsEnabled(): Boolean =
        featureResolver.isFeatureEnabled(FeatureFlag.ENABLE_EMAIL_SETTINGS)

    /**
     * takeIf yields null unless isOfflineMode is true, so the preference and notification queries
     * inside let run only in offline mode.
     */
    private fun createRecentSearchItem() =
        configRepository
            .takeIf { it.isOfflineMode }
            ?.let {
                SettingsItem.ChannelItem.RecentSearches(
                    id = "recent_search",
                    isSelected = preferencesRepository.isNotificationShown(),
                    isChannelEnabled = (isChannelEnabled("recent_search")),
                    isDeviceNotificationEnabled = (backgroundNotificationService.areNotificationsEnabled())
                )
            }

    /**
     * The flag itself reaches let as it, so the same flag both gates this row and is the key for
     * its stored isSelected value.
     */
    private fun createTipsItem() =
        FeatureFlag.SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS
            .takeIf { featureResolver.isFeatureEnabled(it) }
            ?.let {
                SettingsItem.ChannelItem.Tips(
                    id = "tips_and_feedback",
                    isSelected = (preferencesRepository.isFeatureEnabled(it)),
                    isChannelEnabled = (isChannelEnabled("tips_and_feedback")),
                    isDeviceNotificationEnabled = (backgroundNotificationService.areNotificationsEnabled())
                )
            }

    private fun isChannelEnabled(id: String) = backgroundNotificationService.isChannelEnabled(id)
}
