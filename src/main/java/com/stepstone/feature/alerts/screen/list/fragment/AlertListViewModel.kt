/*
 * Keeps the alert list screen's state in LiveData, which starts at Loading and then moves to Data
 * or Empty. Alerts are fetched, mapped to push or email presentation models and posted, and every
 * emission from the alert-updated subscription repeats this load. Deleting an email alert prunes
 * the shown list before its use case runs. Menu clicks and the create flow run chains of checks,
 * and each chain calls the caller's callback that matches the outcome.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.extensions.exhaustive
import app.rx.SilentCompletableObserver
import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase
import com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase
import com.stepstone.feature.alerts.domain.interactor.FindIndexOfFirstDifferenceUseCase
import com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase
import com.stepstone.feature.alerts.domain.interactor.IsAlertPreparedForModificationsUseCase
import com.stepstone.feature.alerts.domain.interactor.OnAlertUpdatedUseCase
import com.stepstone.feature.alerts.presentation.model.AlertPresentationLayerMapper
import alerts.AlertEditor
import alerts.AlertToggleCallback
import filters.filterByName
import usecases.GetAlertSettingsAvailableUseCase
import usecases.DeleteEmailAlertUseCase
import usecases.DeletePushAlertUseCase
import com.stepstone.feature.alerts.domain.model.AlertListItem
import com.stepstone.feature.alerts.presentation.model.AlertListPresentationModel as AlertModel
import com.stepstone.feature.alerts.presentation.model.EmailAlertListPresentationModel as EmailAlertModel
import com.stepstone.feature.alerts.presentation.model.PushAlertListPresentationModel as PushAlertModel
import toothpick.InjectConstructor

@InjectConstructor
internal class AlertListViewModel(
    private val alertPageViewTracking: AlertEditor,
    private val alertClickEventTracking: AlertToggleCallback,
    private val getAlertSettingsAvailableUseCase: GetAlertSettingsAvailableUseCase,
    private val getAlertListUseCase: GetAlertListUseCase,
    private val isAlertPreparedForModificationsUseCase: IsAlertPreparedForModificationsUseCase,
    private val alertUpdatedUseCase: OnAlertUpdatedUseCase,
    private val alertPresentationLayerMapper: AlertPresentationLayerMapper,
    private val deletePushAlertUseCase: DeletePushAlertUseCase,
    private val checkIfGooglePlayServicesIsAvailableUseCase: CheckIfGooglePlayServicesIsAvailableUseCase,
    private val checkIfAlertLimitReachedUseCase: CheckIfAlertLimitReachedUseCase,
    private val deleteEmailAlertUseCase: DeleteEmailAlertUseCase,
    private val findIndexOfFirstDifferenceUseCase: FindIndexOfFirstDifferenceUseCase<AlertModel>
) : ViewModel() {

    /**
     * Exposed read-only through state; removeAlert reads its current value.
     */
    private val stateLiveData = MutableLiveData<ViewState>(ViewState.Loading)

    val state: LiveData<ViewState> by lazy { stateLiveData }
    /**
     * Not cached: each read calls executeBlocking again.
     */
    val isAlertSettingsAvailable: Boolean get() = getAlertSettingsAvailableUseCase.executeBlocking()

    init {
        // Each emission reloads the whole list through loadAlerts.
        alertUpdatedUseCase.executeWithActions(onNextAction = { loadAlerts() })
    }

    /**
     * The item is removed from the state first, so it leaves the screen without waiting. Nothing
     * here handles the delete's outcome, so a failed delete does not restore the item.
     */
    fun deleteEmailAlert(alertId: String) {
        removeAlert(alertId)
        deleteEmailAlertUseCase.execute(SilentCompletableObserver(), alertId)
    }

    /**
     * Unlike deleteEmailAlert, this leaves the current state untouched; the list changes only when
     * a later load reflects the deletion.
     */
    fun deletePushAlert(alertId: String) {
        deletePushAlertUseCase.execute(SilentCompletableObserver(), alertId)
    }

    fun loadAlerts() {
        // The mapped list goes through postAlerts, which picks Data or Empty. No error action is
        // given.
        getAlertListUseCase.executeWithSuccessAction { alerts -> postAlerts(mapToPresentation(alerts)) }
    }

    fun checkGooglePlayAndLimit(
        onSuccess: () -> Unit,
        onGoogleApiError: () -> Unit,
        onAlertLimitError: () -> Unit
    ) {
        // The checks run in sequence: the alert limit is checked only after Play Services report
        // success, and an error skips it and calls onGoogleApiError.
        checkIfGooglePlayServicesIsAvailableUseCase.executeWithActions(
            successAction = { checkAlertLimit(onSuccess, onAlertLimitError) },
            errorAction = { onGoogleApiError() }
        )
    }

    private fun checkAlertLimit(
        onSuccess: () -> Unit,
        onAlertLimitError: () -> Unit
    ) {
        checkIfAlertLimitReachedUseCase.executeWithSuccessAction { alertLimitReached ->
            if (alertLimitReached) onAlertLimitError() else onSuccess()
        }
    }

    fun findFirstDifference(
        previousList: List<AlertModel>,
        currentList: List<AlertModel>,
        onNewElementFound: (Int) -> Unit
    ) {
        // The lists go in as a Pair(previous, current), and the index is handed straight to the
        // callback.
        onNewElementFound(
            findIndexOfFirstDifferenceUseCase.execute(
                Pair(
                    previousList,
                    currentList
                )
            )
        )
    }

    fun onAlertMenuClicked(
        alert: AlertModel,
        onPushMenuClickedAction: () -> Unit,
        onEmailMenuClickedAction: () -> Unit
    ) {
        // Reading .exhaustive makes this when an expression, so the compiler checks the branches
        // against AlertModel. Email clicks call their callback at once, while push clicks must
        // pass checkPushAlertSettings first.
        when (alert) {
            is EmailAlertModel -> {
                alertClickEventTracking.onAccept()
                onEmailMenuClickedAction()
            }
            is PushAlertModel -> {
                alertClickEventTracking.onDismiss()
                checkPushAlertSettings(alert.id, onPushMenuClickedAction)
            }
        }.exhaustive
    }

    fun checkPushAlertSettings(alertId: String, pushAction: () -> Unit) {
        // If the alert is not prepared, nothing runs.
        isAlertPreparedForModificationsUseCase.executeWithSuccessAction(alertId) { isPrepared ->
            if (isPrepared) {
                pushAction()
            }
        }
    }

    fun trackPageView(pageName: String?) {
        alertPageViewTracking.openAlert(pageName)
    }

    override fun onCleared() {
        super.onCleared()
        getAlertListUseCase.dispose()
        alertUpdatedUseCase.dispose()
    }

    /**
     * This acts only while the state is Data; during Loading or Empty nothing is posted. If
     * filtering leaves zero items, postAlerts sets Empty.
     */
    private fun removeAlert(alertId: String) {
        (stateLiveData.value as? ViewState.Data)?.let {
            postAlerts(it.items.filterByName(alertId))
        }
    }

    /**
     * Order and size are kept: each item is unwrapped to its inner alert and passed to the mapper
     * method for its type.
     */
    private fun mapToPresentation(list: List<AlertListItem>) = list.map { alert ->
        when (alert) {
            is AlertListItem.PushAlert -> alertPresentationLayerMapper.toPushAlert(alert.alert)
            is AlertListItem.EmailAlertItem -> alertPresentationLayerMapper.toEmailAlert(alert.alert)
        }
    }

    private fun postAlerts(list: List<AlertModel>) {
        if (list.isEmpty()) {
            stateLiveData.value = ViewState.Data(emptyList())
            // Both assignments apply at once and in order, so observers see Data(emptyList())
            // first and Empty afterwards.
            stateLiveData.value = ViewState.Empty
        } else {
            stateLiveData.value = ViewState.Data(list)
        }
    }

    sealed class ViewState {

        data class Data(val items: List<AlertModel>) : ViewState()
        object Loading : ViewState()
        object Empty : ViewState()
    }
}
