/*
 * Handles a tap on a recent-search notification. The view model loads the recent search for the
 * searchId extra. When it emits OpenBottomNavigation, the same intent is redirected to
 * BottomNavigationActivity with a notification entrance source, and this activity finishes. Every
 * other action is ignored.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.SCBottomNavigationNotificationResolverViewModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import di.ServiceLocator
import app.resources11.LayoutRes

class SCBottomNavigationNotificationResolverActivity : SCActivity() {

    /**
     * The view model comes from the ServiceLocator factory and is scoped to this activity, so it
     * survives configuration changes.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(
            this,
            ServiceLocator.getInstance(ViewModelFactory::class.java)
        )[SCBottomNavigationNotificationResolverViewModel::class.java]
    }
    private val viewModel by viewModelLazy

    /**
     * This is null when there are no extras, no searchId, or a value that is not an Int.
     */
    private val searchIdLazy =
        lazy { (intent?.extras?.get("searchId") as? Int) }
    private val searchId by searchIdLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.sc_activity_bottomnavigation_notification_resolver)

        // The observer is registered before loading starts, so the action produced by
        // loadRecentSearch reaches this activity.
        viewModel.getRecentSearchAction().observe(this) { action: SCBottomNavigationNotificationResolverViewModel.RecentSearchAction ->
            when (action) {
                is SCBottomNavigationNotificationResolverViewModel.RecentSearchAction.OpenBottomNavigation -> intent.setClass(
                    this,
                    BottomNavigationActivity::class.java
                )
                    .putExtra(
                        "appEntranceSource",
                        "mobile_notifications_retention-recentsearch"
                    )
                    .also { startActivitiesAndFinish(it) }
                else -> Unit
            }
        }
        // searchId may be null here; the view model receives it unchanged.
        viewModel.loadRecentSearch(searchId)
    }
}
