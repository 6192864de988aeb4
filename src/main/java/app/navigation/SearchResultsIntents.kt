/*
 * Declares two Intent factories for search results, both taking a Context, a search id string and
 * an activity entry source.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import notification.NotificationTransferObject

interface SearchResultsIntents {

    /**
     * Also takes an offer count and nullable notification data; the other variant takes a required
     * SCSearchResultsScreenEntryPoint in their place.
     */
    fun createSearchResultsIntent(
        context: Context,
        searchId: String,
        offersCount: Int,
        notificationTransferObject: NotificationTransferObject?,
        activityEntrySource: String
    ): Intent

    fun createSearchResultsFromEntryIntent(
        context: Context,
        searchId: String,
        activityEntrySource: String,
        entryPoint: SCSearchResultsScreenEntryPoint
    ): Intent

}
