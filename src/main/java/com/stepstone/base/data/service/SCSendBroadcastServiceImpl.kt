/*
 * Turns ListingActions callbacks into local broadcasts with fixed action strings and no extras.
 * They are sent through a LocalBroadcastManager from SCAndroidObjectsFactory. onOpen and onRetry
 * send the logged-in and logged-out actions, and onRefresh sends the language-changed action.
 * onNavigate and onDismiss share the alerts-updated action.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.Intent
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import javax.inject.Singleton
import app.search.input.ListingActions

@Singleton
class SCSendBroadcastServiceImpl @Inject constructor(application: Application, androidObjectsFactory: SCAndroidObjectsFactory) : ListingActions {

    /**
     * Lazy, so the factory is first asked for the manager on the first broadcast. That instance is
     * then reused.
     */
    private val broadcastManager by lazy {
        androidObjectsFactory.getLocalBroadcastManager(application)
    }

    override fun onOpen() {
        val event = Intent("com.stepstone.base.USER_LOGGED_IN_EVENT")
        broadcastManager.sendBroadcast(event)
    }

    override fun onNavigate(category: String) {
        val alertsOverviewIntent = Intent("com.stepstone.base.ALERTS_UPDATED")
        // An intent filter must list every category the intent carries. A receiver whose filter
        // lacks this category misses the onNavigate intent, while the onDismiss intent matches any
        // filter for the action.
        alertsOverviewIntent.addCategory(category)
        broadcastManager.sendBroadcast(alertsOverviewIntent)
    }

    override fun onRetry() {
        val event = Intent("com.stepstone.base.USER_LOGGED_OUT_EVENT")
        broadcastManager.sendBroadcast(event)
    }

    override fun onDismiss() {
        val alertsUpdated = Intent("com.stepstone.base.ALERTS_UPDATED")
        broadcastManager.sendBroadcast(alertsUpdated)
    }

    override fun onRefresh() {
        val languageChanged = Intent("com.stepstone.base.LANGUAGE_CHANGED_EVENT")
        broadcastManager.sendBroadcast(languageChanged)
    }
}
