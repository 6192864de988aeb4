/*
 * Shows the profile options list and acts as the OptionsView that OptionsPresenter drives. When
 * the activity is created, the fragment builds the RecyclerView adapter and then attaches itself
 * to the presenter. The presenter pushes the options through showOptions and calls the open and
 * show methods, which hand off to navigators or show dialog fragments. Lifecycle events and
 * activity results are passed on to the presenter. A click travels from the adapter through
 * optionsClickListener to presenter.onOptionSelected.
 */
package com.stepstone.feature.settings.presentation.options.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.menu.ProfileMenuOption
import app.resources7.LayoutIds
import app.resources7.StringResources
import app.resources7.ViewIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.presentation.common.navigator.SCFeedbackNavigator
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator
import com.stepstone.feature.settings.presentation.options.view.adapter.SCOptionsRecyclerViewAdapter
import com.stepstone.feature.settings.presentation.options.view.adapter.OptionsItemOnClickListener
import com.stepstone.feature.settings.presentation.settings.factory.SCCountrySettingsFragmentFactory
import com.stepstone.feature.settings.presentation.settings.navigation.SCSettingsNavigator
import contract.OptionsPresenter
import contract.OptionsView
import fragmentproviders.SettingsFragmentProvider
import toothpick.ktp.delegate.EagerDelegateProvider

class OptionsFragment : ToolbarFragment<Any>(), OptionsView {

    /**
     * Collaborators come from Toothpick property delegates, since Android instantiates fragments
     * through a no-argument constructor, as create() does.
     */
    private val settingsNavigator: SCSettingsNavigator by EagerDelegateProvider(SCSettingsNavigator::class.java)
    private val notificationSettingsNavigator: AlertsSettingsNavigator by EagerDelegateProvider(AlertsSettingsNavigator::class.java)
    private val feedbackNavigator: SCFeedbackNavigator by EagerDelegateProvider(SCFeedbackNavigator::class.java)
    private val settingsFragmentProvider: SettingsFragmentProvider by EagerDelegateProvider(SettingsFragmentProvider::class.java)
    private val countrySettingsFragmentFactory: SCCountrySettingsFragmentFactory by EagerDelegateProvider(SCCountrySettingsFragmentFactory::class.java)
    private val presenter: OptionsPresenter by EagerDelegateProvider(OptionsPresenter::class.java)

    // Forwards the clicked option, if the adapter has one at that position, to the presenter
    private val optionsClickListener = object : OptionsItemOnClickListener {
        override fun onItemClick(clickedView: View, position: Int) {
            optionsAdapter?.getItem(position)?.let(presenter::onOptionSelected)
        }
    }
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var optionsRecycleView: RecyclerView
    /**
     * Stays null until setupRecyclerView runs, so showOptions calls and clicks before that are
     * silently dropped by the safe calls.
     */
    private var optionsAdapter: SCOptionsRecyclerViewAdapter? = null

    override val titleResId: Int? = StringResources.bottom_navigation_tab_more

    override fun getLayoutResId() = LayoutIds.sc_fragment_options

    override fun onFragmentActivityCreated(savedInstanceState: Bundle?) {
        // The adapter is created before attachView, so options the presenter pushes on attach are
        // not lost to a null adapter. This step reads optionsRecycleView, so onViewCreated must
        // already have run.
        scActivity.setupRecyclerView()
        presenter.attachView(this)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only the request and result codes reach the presenter; the returned Intent is not passed
        // on.
        presenter.handleActivityResult(requestCode, resultCode)
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optionsRecycleView = view.findViewById(ViewIds.sc_options_recycler_view)
    }

    override fun cancelViewWork() {
        // The base class cancels its own work first, then the presenter cancels its pending work.
        super.cancelViewWork()
        presenter.cancelWork()
    }

    override fun openResetPassword() {
        settingsNavigator.openForgotPassword()
    }

    override fun openAccountSettings() {
        settingsNavigator.openAccountSettings()
    }

    override fun shareApp() {
        settingsNavigator.shareApp()
    }

    override fun rateApp() {
        settingsNavigator.openRateApp()
    }

    override fun openApplicationSettings() {
        settingsNavigator.openAppSettings()
    }

    override fun openAboutSettings() {
        settingsNavigator.openImprint()
    }

    override fun openNotificationSettings() {
        notificationSettingsNavigator.openNotificationSettings()
    }

    override fun openLoginForResult(optionalRequestCode: Int?) {
        // Passes the fragment itself as the starting point, and a null request code is handed to
        // the navigator unchanged.
        settingsNavigator.openLoginForResult(this, optionalRequestCode)
    }

    override fun openUri(uri: Uri) {
        settingsNavigator.openUri(uri)
    }

    override fun showCountryDialog() {
        // If no base activity is available, the dialog is silently not shown; it is added with an
        // empty tag.
        baseActivity?.run {
            countrySettingsFragmentFactory.createTracked().show(supportFragmentManager, "")
        }
    }

    override fun openPrivacyStatement() {
        settingsNavigator.openPrivacyPolicy()
    }

    override fun openTermsSettings() {
        settingsNavigator.openTermsOfService()
    }

    override fun onResumedWithoutRotation() {
        super.onResumedWithoutRotation()
        presenter.onResumedWithoutRotation()
    }

    override fun showFeedback() {
        feedbackNavigator.sendFeedback()
    }

    override fun showOptions(options: List<ProfileMenuOption>) {
        // Replaces the adapter's items with the given list in the order the presenter supplies.
        optionsAdapter?.setItems(options)
    }

    override fun showSettingsDialog() {
        baseActivity?.run {
            // Shows the language settings dialog from the provider, with the same null-activity
            // and empty-tag behaviour as the country dialog.
            settingsFragmentProvider.createLanguageSettingsFragment().show(supportFragmentManager, "")
        }
    }

    /**
     * Defined as an SCActivity extension so the activity serves as the Context for both the layout
     * manager and the adapter. It is called with scActivity from onFragmentActivityCreated.
     */
    private fun SCActivity.setupRecyclerView() {
        optionsRecycleView.layoutManager = LinearLayoutManager(this)
        optionsAdapter = SCOptionsRecyclerViewAdapter(this, optionsClickListener)
        optionsRecycleView.adapter = optionsAdapter
    }

    companion object Factory {
        /**
         * Attaches an empty arguments Bundle, so the fragment has non-null arguments from the
         * start.
         */
        fun create() = OptionsFragment().apply {
            arguments = Bundle()
        }
    }
}
