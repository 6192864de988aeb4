/*
 * Shows the user's alerts in a list, or an empty screen when there are none, and routes taps to
 * alert screens, menus and settings. The view model's state LiveData drives the list: Data hands
 * its items to the adapter and Empty swaps in the empty screen. Item taps and the add button go
 * through view model checks, which get callbacks for the navigators, popup menu or dialogs to run.
 * The observer is attached in onViewCreated and removed in onDestroyView, so it follows the view's
 * lifetime.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.stepstone.base.common.fragment.ToolbarFragment
import androidx.databinding.DataBindingUtil
import app.navigation.DialogIntents
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import com.stepstone.feature.alerts.presentation.navigator.AlertResultsNavigator
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator
import com.stepstone.feature.alerts.screen.list.adapter.AlertsAdapter
import databinding.AlertListBinding
import com.stepstone.feature.alerts.presentation.model.AlertListPresentationModel as AlertItem
import com.stepstone.feature.alerts.presentation.model.AlertResultsArgs
import app.resource.ids.ExtraLayoutIds
import app.resource.ids.LayoutIds
import app.resource.ids.StringResourceIds
import app.resource.ids.ViewIdResources
import toothpick.ktp.delegate.EagerDelegateProvider
import app.search.tracking2.gone
import app.search.tracking2.setClickAction
import app.search.tracking2.show

internal class AlertListFragment : ToolbarFragment<AlertListBinding>() {

    /**
     * Set in onCreateView; any access before that throws, so every helper that reads it must run
     * after the view exists.
     */
    lateinit var binding: AlertListBinding

    override val titleResId: Int?
        get() = StringResourceIds.bottom_navigation_tab_alerts

    override fun getLayoutResId() = LayoutIds.fragment_alert_list

    private val viewModel: AlertListViewModel by EagerDelegateProvider(AlertListViewModel::class.java)
    private val alertNavigator: AlertNavigator by EagerDelegateProvider(AlertNavigator::class.java)
    private val googleApiAvailability: SCGoogleApiAvailability by EagerDelegateProvider(SCGoogleApiAvailability::class.java)
    private val settingsNavigator: AlertsSettingsNavigator by EagerDelegateProvider(AlertsSettingsNavigator::class.java)
    private val alertResultsNavigator: AlertResultsNavigator by EagerDelegateProvider(AlertResultsNavigator::class.java)
    private val alertLimitDialogFactory: DialogIntents by EagerDelegateProvider(DialogIntents::class.java)
    private val alertsAdapter: AlertsAdapter by EagerDelegateProvider(AlertsAdapter::class.java)
    private val alertListItemOverflowMenu: AlertListItemOverflowMenu by EagerDelegateProvider(AlertListItemOverflowMenu::class.java)

    /**
     * Kept as a field so the same instance can be removed in removeViewModelObserver. Loading
     * changes nothing on screen.
     */
    private val viewModelObserver = Observer<AlertListViewModel.ViewState> { state ->
        when (state) {
            is AlertListViewModel.ViewState.Data -> submitAlerts(state.items)
            is AlertListViewModel.ViewState.Empty -> onEmptyAlertsState()
            AlertListViewModel.ViewState.Loading -> {
            }
        }
    }

    /**
     * Inflated with attachToRoot false, since the fragment adds the returned root itself. The
     * binding gets the view lifecycle owner, the view model and the adapter, which the layout can
     * read.
     */
    private fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AlertListBinding =
        DataBindingUtil.inflate<AlertListBinding>(inflater, LayoutIds.fragment_alert_list, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AlertListFragment.viewModel
            adapter = alertsAdapter
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    /**
     * The observer is attached before loadAlerts is called, so states produced by the load reach
     * submitAlerts or onEmptyAlertsState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel()
        refreshAlerts()
        setupToolbarMenu()
        setupAddAlertFab()
        setupAdapterCallbacks()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResumedWithoutRotation() {
        // Page views are tracked on each resume without a rotation, with the entrance source taken
        // from the arguments; it is null when no arguments were given.
        viewModel.trackPageView(arguments?.getString("appEntranceSource"))
    }

    override fun onDestroyView() {
        removeViewModelObserver()
        super.onDestroyView()
    }

    /**
     * Clears any list the adapter still holds before wiring its callbacks. After each list change,
     * the view model compares the old and new lists and passes an index to scrollToAlert.
     */
    private fun setupAdapterCallbacks() {
        alertsAdapter.apply {
            submitList(null)
            itemMenuClickListener = { alert, view -> onAlertItemClicked(alert, view) }
            itemIdClickListener = { alertId -> openAlertResults(alertId) }
            listChangedListener = { previousList, currentList ->
                viewModel.findFirstDifference(
                    previousList,
                    currentList,
                    ::scrollToAlert
                )
            }
        }
    }

    private fun scrollToAlert(newIndex: Int) = binding.alertList.scrollToPosition(newIndex)

    /**
     * Data always shows the list view, even when the items are empty.
     */
    private fun submitAlerts(alertHitListItems: List<AlertItem>) {
        showAlertList()
        if (alertHitListItems.isNotEmpty()) {
            alertsAdapter.submitList(alertHitListItems)
        } else {
            // with no alerts left the adapter gets an empty list and a full refresh
            alertsAdapter.submitList(emptyList())
            alertsAdapter.notifyDataSetChanged()
        }
    }

    private fun showEmptyScreen() {
        binding.alertList.gone()
        binding.alertListEmptyScreen.show()
    }

    /**
     * Updates the local views and also lets the alert navigator react to the empty state with this
     * fragment.
     */
    private fun onEmptyAlertsState() {
        showEmptyScreen()
        alertNavigator.showEmptyScreen(this)
    }

    private fun showAlertList() {
        binding.alertList.show()
        binding.alertListEmptyScreen.gone()
    }

    private fun setupToolbarMenu() {
        val menu = binding.toolbar.toolbar.menu
        inflateToolbarMenu(menu, requireActivity().menuInflater)
    }

    /**
     * The settings entry is added only when the view model allows it. The click listener's result
     * comes from openNotificationSettings, so that call must return the Boolean the menu expects.
     */
    private fun inflateToolbarMenu(menu: Menu, menuInflater: MenuInflater) {
        if (viewModel.isAlertSettingsAvailable) {
            menuInflater.inflate(ExtraLayoutIds.fragment_notification_settings, menu)
            menu.findItem(ViewIdResources.menu_alert_notification_settings).setOnMenuItemClickListener {
                settingsNavigator.openNotificationSettings()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner, viewModelObserver)
    }

    private fun refreshAlerts() {
        viewModel.loadAlerts()
    }

    /**
     * The view model picks the menu for the alert: the push branch gets edit and delete, and the
     * email branch gets delete only.
     */
    private fun onAlertItemClicked(alert: AlertItem, view: View) {
        viewModel.onAlertMenuClicked(
            alert,
            onPushMenuClickedAction = { showAlertItemMenu(alert.id, view) },
            onEmailMenuClickedAction = { showOverflowMenu(alert.id, view) }
        )
    }

    /**
     * Results open only through the callback passed to the view model's push settings check, using
     * the current activity and the alert id.
     */
    private fun openAlertResults(alertId: String) {
        viewModel.checkPushAlertSettings(alertId) {
            val screenPosition = requireActivity()
            alertResultsNavigator.openAlertResults(screenPosition, AlertResultsArgs(alertId))
        }
    }

    /**
     * One of three callbacks runs. Success opens the alerts flow, a Google Play services problem
     * shows its resolution dialog, and reaching the alert limit shows the limit dialog.
     */
    private fun setupAddAlertFab() {
        binding.extendedAddAlertFab.setClickAction {
            viewModel.checkGooglePlayAndLimit(
                onSuccess = { alertNavigator.openAlerts() },
                onGoogleApiError = { googleApiAvailability.showResolutionDialog(requireActivity()) },
                onAlertLimitError = { alertLimitDialogFactory.createDialog(requireActivity()).show() }
            )
        }
    }

    /**
     * Edit goes through the same push settings check as opening results. Delete asks the view
     * model to remove the push alert.
     */
    private fun showAlertItemMenu(alertId: String, view: View) = alertListItemOverflowMenu.showPopupMenu(
        view,
        editAction = { openAlertDetails(alertId) },
        deleteAction = { viewModel.deletePushAlert(alertId) }
    )

    private fun openAlertDetails(alertId: String) {
        viewModel.checkPushAlertSettings(alertId) {
            alertNavigator.openAlert(alertId)
        }
    }

    /**
     * Email alerts get only a delete action, which calls the view model's email deletion.
     */
    private fun showOverflowMenu(alertId: String, view: View) = alertListItemOverflowMenu.showPopupMenu(
        view,
        deleteAction = { viewModel.deleteEmailAlert(alertId) }
    )

    /**
     * Detaches the field instance, so a later view can attach it again without stacking observers.
     */
    private fun removeViewModelObserver() {
        viewModel.state.removeObserver(viewModelObserver)
    }
}
