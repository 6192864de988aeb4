/*
 * Hosts the job search results screen. Launch arguments are read lazily from intent extras, with
 * defaults when a key is absent or has the wrong type, and then packed into a bundle for
 * SearchResultParentFragment. For the multiple-push alert or recent-search shortcut entry points,
 * the app initializer runs first and results appear in onDataReady; otherwise they are shown
 * directly on a fresh start. Back from a task root starts the home intent and finishes instead of
 * using the default back behaviour.
 */
package com.stepstone.base.screen.searchresult

import android.os.Bundle
import listener.InitializerListener
import app.search.input.NotificationHelper
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragment
import app.resources4.R
import app.navigation.MainNavigationIntents
import notification.NotificationTransferObject
import app.database.SearchType
import initialization.InitializationParams
import java.io.Serializable
import javax.inject.Inject

open class SCJobSearchResultActivity : SCActivity(), InitializerListener {

    private val searchId: Serializable? by lazy {
        val parcelable = intent?.extras?.get("searchId")
        parcelable as? Serializable
    }

    private val searchType: SearchType? by lazy {
        val parcelable = intent?.extras?.get("searchType")
        parcelable as? SearchType
    }

    private val sinceDate: Long by lazy {
        // A missing or non-Long extra falls back to -1L, the same default the args builder has, so
        // an absent date passes through unchanged; offersCount likewise defaults to 0.
        intent?.extras?.get("sinceDate") as? Long ?: -1L
    }

    private val offersCount: Int by lazy {
        intent?.extras?.get("offersCount") as? Int ?: 0
    }

    private val entryPoint: SCSearchResultsScreenEntryPoint? by lazy {
        intent?.extras?.get("entryPoint") as? SCSearchResultsScreenEntryPoint
    }

    private val notificationTransferObject: NotificationTransferObject? by lazy {
        intent?.extras?.get("notificationTransferObject") as? NotificationTransferObject
    }

    @Inject
    lateinit var applicationInitializerProxy: SCApplicationInitializerProxy

    @Inject
    lateinit var backgroundNotificationService: NotificationHelper

    @Inject
    lateinit var homeIntentFactory: MainNavigationIntents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_search_results)

        // launched from a push notification or the app shortcut: initialize the app first,
        // the results are shown in onDataReady
        if (entryPoint == SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification ||
                entryPoint == SCSearchResultsScreenEntryPoint.RecentSearchAppShortcut) {
            applicationInitializerProxy.execute(this, InitializationParams(false))
        } else {
            // On recreation the fragment manager restores the fragment that was already added, so
            // results are added only when savedInstanceState is null.
            if (savedInstanceState == null) {
                showSearchResults()
            }
        }

        // Reached on both creation paths, including the one that waits for initialization.
        backgroundNotificationService.cancelAll()
    }

    override fun onNavigationBack() {
        if (isTaskRoot) {
            startActivitiesAndFinish(homeIntentFactory.createHomeIntent(this))
        } else {
            super.onNavigationBack()
        }
    }

    override fun onDataReady() {
        showSearchResults()
    }

    override fun onRetry() {
    }

    private fun showSearchResults() {
        val builder = SCJobSearchResultArgsBuilder.create()
                .setCriteriaId(searchId)
                .setSearchType(searchType)
                .setSinceDate(sinceDate)
                .setOffersCount(offersCount)
                .setNotificationTransferObject(notificationTransferObject)
                .setEntryPoint(entryPoint)
        safeReplaceFragment(SearchResultParentFragment.newInstance(builder.toBundle()), R.id.sc_activity_search_results_container)
    }
}
