/*
 * Builds the recent-search reminder from a RecentSearch. The label joins the search's what
 * description and its where, the title comes from StringSource, and the tap intent stacks the home
 * screen under the saved-search screen for that search id.
 */
package com.stepstone.base.util.scheduler.recentsearch

import android.app.Application
import androidx.core.app.TaskStackBuilder
import app.navigation.MainNavigationIntents
import app.navigation.SavedSearchIntents
import app.notification.BigTextNotification
import app.resources4.StringResourceIds
import app.search.input.NotificationHelper
import com.stepstone.base.db.model.RecentSearch
import featuretoggles.StringSource

/**
 * Posts the reminder of a recent search on the recent search channel; tapping it runs that search
 * again, with the home screen below it.
 */
class SCRecentSearchNotificationUtil(
    private val application: Application,
    private val notificationHelper: NotificationHelper,
    private val savedSearchIntents: SavedSearchIntents,
    private val mainNavigationIntents: MainNavigationIntents,
    private val stringSource: StringSource
) {

    fun showNotification(recentSearch: RecentSearch) {
        // The search id, as text, is used as both the pending intent's tag and the notification
        // id.
        val tag = recentSearch.id.toString()
        // Home is added first, so pressing back on the search screen lands on home instead of
        // leaving the app.
        val stackBuilder = TaskStackBuilder.create(application)
            .addNextIntent(mainNavigationIntents.createHomeIntent(application))
            .addNextIntent(savedSearchIntents.createSavedSearchIntent(application, recentSearch.id))
        val text = application.getString(StringResourceIds.notification_recent_search_title)
        val searchLabel = listOfNotNull(
            recentSearch.what?.description?.takeIf { it.isNotBlank() },
            recentSearch.where?.takeIf { it.isNotBlank() }
        ).joinToString(", ")
        // Example: "Cook" in "Berlin" gives contentText "Cook, Berlin" and a bigText of the fixed
        // title text, a newline, then "Cook, Berlin". With both parts blank, both fields fall back
        // to the fixed text alone.
        val content = BigTextNotification(
            bigText = if (searchLabel.isEmpty()) text else "$text\n$searchLabel",
            contentTitle = stringSource.getLabelOne(),
            contentText = searchLabel.ifEmpty { text },
            contentIntent = notificationHelper.createPendingIntent(tag, stackBuilder),
            tag = CHANNEL_RECENT_SEARCH,
            id = tag,
            withSound = false
        )
        notificationHelper.showNotification(content, CHANNEL_RECENT_SEARCH, false)
    }

    private companion object {
        const val CHANNEL_RECENT_SEARCH = "recent_search"
    }
}
