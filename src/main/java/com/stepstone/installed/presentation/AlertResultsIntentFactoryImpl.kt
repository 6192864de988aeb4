/*
 * Builds intents that open the job search results screen for alerts. Both public methods start
 * from createEntryPointIntent, which targets JobSearchResultFromAlertActivity and stores the entry
 * point. They then add extras marking an ALERT search with its id. The push-notification path also
 * adds the offer count and notification object and sets a time-based action. The entry path first
 * records the search source.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.feature.alerts.presentation.search.JobSearchResultFromAlertActivity
import javax.inject.Singleton
import app.navigation.SearchResultsIntents
import notification.NotificationTransferObject
import app.database.SearchType
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class AlertResultsIntentFactoryImpl(
    private val dateProvider: SCDateProvider,
    private val setSearchSourceUseCase: SetSearchSourceUseCase
) : SearchResultsIntents {


    private fun createEntryPointIntent(
        context: Context,
        entryPoint: SCSearchResultsScreenEntryPoint
    ) = Intent(context, JobSearchResultFromAlertActivity::class.java)
        .putExtra("entryPoint", entryPoint)

    override fun createSearchResultsIntent(
        context: Context,
        searchId: String,
        offersCount: Int,
        notificationTransferObject: NotificationTransferObject?,
        activityEntrySource: String
    ): Intent = createEntryPointIntent(context, SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification)
        .putExtras(
            bundleOf(
                "searchType" to SearchType.ALERT,
                "searchId" to searchId,
                "offersCount" to offersCount,
                "notificationTransferObject" to notificationTransferObject
            )
        )
        .apply {
            // Appending the current time gives each intent its own action. Intent.filterEquals
            // ignores extras, so without this, intents for different searches would match each
            // other, for example when looked up as a PendingIntent.
            action = "com.stepstone.base.SEARCH_RESULT_" + dateProvider.now()
        }

    override fun createSearchResultsFromEntryIntent(
        context: Context,
        searchId: String,
        activityEntrySource: String,
        entryPoint: SCSearchResultsScreenEntryPoint
    ): Intent {
        // This runs while the intent is being built. The search source is therefore set even if
        // the intent is never started.
        setSearchSourceUseCase(activityEntrySource)

        return createEntryPointIntent(context, entryPoint)
            .putExtras(
                bundleOf(
                    "searchType" to SearchType.ALERT,
                    "searchId" to searchId
                )
            )
    }
}
