/*
 * Shows the notification settings screen: it inflates a data-bound layout wired to a view model,
 * list adapter and divider decoration, then turns view-model actions into navigator calls that
 * open system notification settings. The view model comes from a ViewModelProvider keyed on this
 * activity, and the adapter asks the same provider, so both work on one instance. onCreate lays
 * out before observing, every onResume reloads the settings, and page tracking fires only on
 * resumes not caused by rotation.
 */
package com.stepstone.feature.alerts.screen.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SpacingItemDecoration
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter
import im.ServiceLocator
import app.resource.ids.DrawableIds
import app.resource.ids.StringResourceIds
import qp.NotificationSettingsActivityBinding
import app.extensions.exhaustive
import toothpick.ktp.delegate.EagerDelegateProvider

internal class NotificationSettingsActivity : SCActivity() {

    private val notificationSettingsAdapter: NotificationSettingsRecyclerViewAdapter by EagerDelegateProvider(
        NotificationSettingsRecyclerViewAdapter::class.java
    )
    private val navigator: AlertsSettingsNavigator by EagerDelegateProvider(AlertsSettingsNavigator::class.java)
    /**
     * Created on first access, which is setUpLayout during onCreate; the factory comes from the
     * ServiceLocator.
     */
    private val viewModel: NotificationsSettingsViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(NotificationsSettingsViewModel::class.java)
    }
    private val itemDecoration by lazy {
        SpacingItemDecoration(this, 1).apply {
            // The !! throws a NullPointerException if the divider drawable cannot be loaded, so
            // the screen fails on first use of the decoration.
            setDrawable(ContextCompat.getDrawable(this@NotificationSettingsActivity, DrawableIds.sc_list_divider)!!)
        }
    }
    /**
     * ChannelSelected opens that channel's system settings by id; ChannelCleared opens the
     * app-wide notification settings page rather than finishing the activity.
     */
    private val screenActionObserver = Observer<NotificationsSettingsViewModel.SettingsAction> { screenAction ->
        when (screenAction) {
            is NotificationsSettingsViewModel.SettingsAction.ChannelSelected -> openLink(screenAction.channelId)
            NotificationsSettingsViewModel.SettingsAction.ChannelCleared -> closeScreen()
        }.exhaustive
    }

    object Launcher {
        /**
         * Builds an explicit intent that carries no extras, so the screen needs no arguments.
         */
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, NotificationSettingsActivity::class.java)
    }

    @SuppressLint("NewApi")
    private fun openLink(channelId: String) {
        navigator.openChannelSettings(channelId)
    }

    private fun closeScreen() {
        navigator.openAppNotificationSettings()
    }

    /**
     * Observing with the activity as owner delivers actions only while it is at least started and
     * removes the observer on destroy.
     */
    private fun observeScreenActions() {
        viewModel.actions.observe(this, screenActionObserver)
    }

    private fun setUpLayout() {
        // All binding variables are set before setContentView; the lifecycle owner lets LiveData
        // bound in the layout update the views.
        val binding = NotificationSettingsActivityBinding.inflate(layoutInflater).apply {
            adapter = notificationSettingsAdapter
            lifecycleOwner = this@NotificationSettingsActivity
            viewModel = this@NotificationSettingsActivity.viewModel
            itemDecoration = this@NotificationSettingsActivity.itemDecoration
        }
        setContentView(binding.root)
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.setTitle(StringResourceIds.options_notification_settings_label)
    }

    /**
     * Each resume without a rotation counts as a fresh page view for tracking.
     */
    override fun onResumedWithoutRotation() {
        viewModel.trackPageView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpLayout()
        observeScreenActions()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so settings changed in the system pages opened by the navigator
        // are read again on return.
        viewModel.loadNotificationSettings()
    }
}
