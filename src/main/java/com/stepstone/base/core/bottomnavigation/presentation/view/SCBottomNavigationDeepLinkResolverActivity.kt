/*
 * Receives deep-link intents and passes each one to a view model, then acts on the events that
 * view model emits. Every intent is handled, both the one that starts the activity and any later
 * one delivered to the same instance. Before handing it over, the activity copies the intent and
 * points the copy at BottomNavigationActivity. Depending on the event, the activity then starts
 * that intent, shows a change-country dialog, or shows a long toast about an unsupported location
 * and still goes on to the next activity.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationDeepLinkResolverViewModel.ViewEvent
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCToastUtil
import di.ServiceLocator
import app.extensions.dumpIntent
import logging.Logger
import resources.R
import javax.inject.Inject

class SCBottomNavigationDeepLinkResolverActivity : SCActivity() {

    @Inject
    lateinit var showChangeCountryDialogFactory: SCShowChangeCountryDialogFactory

    @Inject
    lateinit var toastUtil: SCToastUtil

    /**
     * Built on first access in onCreate, using the factory taken from ServiceLocator, so the view
     * model outlives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ServiceLocator.getInstance(ViewModelFactory::class.java))[BottomNavigationDeepLinkResolverViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.sc_activity_bottomnavigation_deeplink_resolver)

        // The observer is registered before the first intent is handled, so events produced by
        // that handling have a listener. It is bound to this activity's lifecycle.
        viewModel.events.observe(this) { event ->
            when (event) {
                is ViewEvent.OpenNextActivity -> {
                    startActivity(event.intent)
                }
                is ViewEvent.RequestCountryChange -> {
                    showChangeCountryDialog(event.country)
                }
                is ViewEvent.ShowUnsupportedLocationError -> {
                    showUnsupportedLocation(event.location, event.nextActivityIntent)
                }
            }
        }

        handleDeepLinkIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.debug("Detaching view")
    }

    /**
     * Reached when this activity is reused for a later deep link.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLinkIntent(intent)
    }

    /**
     * Only logs the request code, result code and intent extras, then passes everything to the
     * default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.debug("onActivityResult -> requestCode: $requestCode, resultCode: $resultCode")
        data.dumpIntent()
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleDeepLinkIntent(intent: Intent) {
        // The incoming intent is copied so the intent held by this activity keeps its own target.
        viewModel.handleDeepLink(Intent(intent).apply {
            // delegate activity behaviour to the regular
            // BottomNavigationActivity
            setClass(this@SCBottomNavigationDeepLinkResolverActivity, BottomNavigationActivity::class.java)
        })
    }

    private fun showChangeCountryDialog(nextCountry: String) {
        // The dialog is built with this activity as its context and a fixed message resource, with
        // nextCountry as the country it asks to switch to.
        showChangeCountryDialogFactory.createDialog(this, nextCountry, R.string.dialog_change_country_to_view_search_results).show()
    }

    private fun showUnsupportedLocation(location: String?, intent: Intent) {
        // location may be null and is passed straight into the formatted message.
        val message = getString(R.string.error_unsupported_location, location)

        toastUtil.show(message, Toast.LENGTH_LONG)

        // The error does not stop navigation: the user still moves on to the next activity after
        // the toast.
        startActivity(intent)
    }
}
