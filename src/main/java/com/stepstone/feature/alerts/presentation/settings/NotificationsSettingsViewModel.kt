/*
 * Backs the notification settings screen. loadNotificationSettings fills items with the list from
 * a blocking use case. The two switch setters forward straight to their use cases. Channel toggles
 * become one-off SettingsAction values on actions for the view to handle, and the two tracking
 * calls delegate to injected collaborators.
 */
package com.stepstone.feature.alerts.presentation.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import alerts.AlertEditor
import alerts.AlertRefreshCallback
import com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase
import com.stepstone.feature.alerts.domain.interactor.GetOpenEmailNotificationsUrlUseCase
import com.stepstone.feature.alerts.domain.interactor.SwitchRecentSearchNotificationsUseCase
import com.stepstone.feature.alerts.domain.interactor.SwitchTipsAndFeedbackNotificationsUseCase
import livedata.SingleEventLiveData
import toothpick.InjectConstructor
import com.stepstone.feature.alerts.domain.model.SettingsItem

@InjectConstructor
class NotificationsSettingsViewModel(
    private val settingsPageViewTrackingRepository: AlertEditor,
    private val getNotificationSettingsUseCase: GetNotificationSettingsUseCase,
    private val switchRecentSearchNotificationsUseCase: SwitchRecentSearchNotificationsUseCase,
    private val switchTipsAndFeedbackNotificationsUseCase: SwitchTipsAndFeedbackNotificationsUseCase,
    private val getEmailNotificationsUrlUseCase: GetOpenEmailNotificationsUrlUseCase,
    private val eventTrackingRepository: AlertRefreshCallback
) : ViewModel() {

    // region public fields
    val actions = SingleEventLiveData<SettingsAction>()
    /**
     * Lazy because itemsLiveData is declared further down; a plain initializer would run first and
     * read null.
     */
    val items: LiveData<List<SettingsItem>> by lazy { itemsLiveData }
    /**
     * Has no backing field, so each read runs the use case again, blocking the calling thread.
     */
    val emailNotificationsUrl: String?
        get() = getEmailNotificationsUrlUseCase.executeBlocking()
    // endregion

    // region private fields
    private val itemsLiveData = MutableLiveData<List<SettingsItem>>().apply { value = emptyList() }
    // endregion

    // region public methods
    fun loadNotificationSettings() {
        // Blocks until the use case returns and then uses setValue, so it must be called on the
        // main thread.
        itemsLiveData.value = getNotificationSettingsUseCase.executeBlocking()
    }

    /**
     * A selected item emits ChannelSelected carrying its id; a cleared item emits the single
     * ChannelCleared object, which has no id.
     */
    fun onChannelToggled(itemModel: SettingsItem.ChannelItem) {
        if (itemModel.isSelected) {
            dispatchAction { SettingsAction.ChannelSelected(itemModel.id) }
        } else {
            dispatchAction { SettingsAction.ChannelCleared }
        }
    }

    fun setRecentSearchNotifications(enabled: Boolean) {
        switchRecentSearchNotificationsUseCase.setEnabled(enabled)
    }

    fun setTipsAndFeedbackNotifications(enabled: Boolean) {
        switchTipsAndFeedbackNotificationsUseCase.setEnabled(enabled)
    }

    fun trackEmailSettingsClick() {
        // Only forwards to onCancel on the injected AlertRefreshCallback and changes no state
        // here.
        eventTrackingRepository.onCancel()
    }

    fun trackPageView() {
        settingsPageViewTrackingRepository.refresh()
    }
    // endregion

    // region private methods
    private fun dispatchAction(action: () -> SettingsAction) {
        // The lambda is evaluated at once, and assigning value is a LiveData setValue, which needs
        // the main thread.
        actions.value = action()
    }
    // endregion

    // region public classes
    sealed class SettingsAction {

        class ChannelSelected(val channelId: String) : SettingsAction()

        object ChannelCleared : SettingsAction()
    }
    // endregion
}
