/*
 * Opens a URL in a browser, preferring the app that referred the current activity. It lists every
 * activity that can view an http address. It uses the referrer's package if that package is in the
 * list and can resolve the URL; otherwise it uses the first listed package that can. If the list
 * is empty or no intent resolves, the failure is logged and tracked as a non-fatal event.
 */
package com.stepstone.base.presentation.common.navigator

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.core.app.ActivityCompat
import app.extensions.dumpIntent
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import logging.Logger
import scope.ActivityScope
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCSystemAppsNavigator(
    private val activity: Activity,
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCNonFatalExceptionEventFactory,
    private val intentUtil: SCIntentUtil
) {

    companion object {
        /**
         * This is only a probe target: any activity that resolves a view of this prefix counts as
         * a browser.
         */
        private const val PREFIX = "http://"
    }

    fun openInBrowser(networkUrl: Uri) {
        val referrerUri: Uri? = ActivityCompat.getReferrer(activity)
        Logger.debug("Opening URL: $networkUrl from $referrerUri")
        // Get list of browsers available on the system
        val testIntent = intentUtil.createViewIntentForUrl(PREFIX)
        val packageManager = activity.packageManager
        // MATCH_ALL asks the package manager not to filter the results, so every candidate browser
        // is listed.
        val browserActivities = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_ALL)
        if (!browserActivities.isEmpty()) {
            // Find the best intent to open
            val bestBrowserIntent = findBrowserIntent(networkUrl, referrerUri, browserActivities)
            // Open it
            if (bestBrowserIntent != null) {
                Logger.debug("Starting browser Activity with intent:")
                bestBrowserIntent.dumpIntent()
                activity.startActivity(bestBrowserIntent)
                return
            }
        }
        // This is reached both when no browser is listed and when none of the listed ones resolves
        // the URL. The message then carries the count and the last ResolveInfo; for example, an
        // empty list yields "activity count: 0 " with a blank description.
        val size = browserActivities.size
        val activitiesDescription = if (browserActivities.isEmpty()) "" else browserActivities.last()
        val message = "Could not find a web browser when opening Uri $networkUrl from $referrerUri activity count: $size $activitiesDescription"
        Logger.debug(message)
        trackerManager.track(eventFactory.createParseNonFatalEvent(message))
    }

    private fun findBrowserIntent(networkUrl: Uri, referrerAppUri: Uri?, activities: List<ResolveInfo>): Intent? {
        // Look for the referring browser
        val referrerPkg = findReferrerPackage(referrerAppUri, activities)
        // The referrer wins only if its view intent for this exact URL resolves; otherwise the
        // search falls back to list order.
        if (referrerPkg != null) {
            val referrerIntent = intentUtil.createViewIntentForPackage(networkUrl, referrerPkg)
            if (intentUtil.canResolveIntent(referrerIntent)) {
                return referrerIntent
            }
        }
        // If couldn't find it, return the first one available on the system
        for (info in activities) {
            // Entries without activityInfo are skipped instead of ending the search.
            val packageName = info.activityInfo?.packageName ?: continue
            val browserIntent = intentUtil.createViewIntentForPackage(networkUrl, packageName)
            if (intentUtil.canResolveIntent(browserIntent)) {
                return browserIntent
            }
        }
        return null
    }

    private fun findReferrerPackage(referrerUri: Uri?, activities: List<ResolveInfo>): String? {
        var referrerPkg: String? = null
        if (referrerUri != null) {
            // Look for the package in the activities list
            val authority = referrerUri.authority
            if (authority != null) {
                val referrerActivity = activities.firstOrNull { authority == it.activityInfo?.packageName }
                if (referrerActivity != null) {
                    referrerPkg = referrerActivity.activityInfo?.packageName
                }
            }
        }
        return referrerPkg
    }
}
