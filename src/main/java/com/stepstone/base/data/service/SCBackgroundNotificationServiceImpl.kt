/*
 * Posts app notifications through the platform NotificationManager, and builds the channels,
 * pending intents and title text they use. Each item goes through showStyledNotification under its
 * tag, with an id hashed from its own id. When asked, a group summary follows under the same tag,
 * with an id hashed from the tag, and cancelAll relies on that pairing to find summaries left
 * alone. Icon and accent color come from a brand theme overlay, resolved once through lazy
 * properties from a stored preference and a feature flag. On Android 8 and later,
 * initNotificationChannels must have created a channel before posts to that channel id are shown.
 */
package com.stepstone.base.data.service

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_CANCEL_CURRENT
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.content.Context
import android.media.RingtoneManager
import android.service.notification.StatusBarNotification
import android.text.Spanned
import android.text.TextUtils
import android.view.ContextThemeWrapper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import app.extensions.requireNotNullWithMessage
import app.navigation.MainNavigationIntents
import app.notification.BigTextNotification
import app.notification.InboxStyleNotification
import app.notification.NotificationContent
import app.resources4.R
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.search.input.NotificationHelper
import platform.getColorAttr
import platform.getResourceId
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.util.fromHtml2
import com.stepstone.base.util.theme.BrandInfo
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCBackgroundNotificationServiceImpl(
    private val application: Application,
    private val homeIntentFactory: MainNavigationIntents,
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
    private val featureResolver: FeatureFlags
) : NotificationHelper {

    /**
     * Resolved on first use and then reused by every method of this singleton.
     */
    private val notificationManager by lazy {
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Holds a theme overlay resource id, not a color: the stored brand key, falling back to the
     * default given here, picks a BrandInfo entry, and the GLOBAL_BRAND flag chooses its global
     * compat overlay over its normal one. Being lazy, it reflects the preference and the flag only
     * as they stood at first use.
     */
    private val brandColor by lazy {
        val brandingId = sharedPreferencesRepository.getString(
            "selectedBrandTheme",
            "turijobs"
        )

        BrandInfo.findByFlavorName(brandingId).let {
            if (featureResolver.isFeatureEnabled(FeatureFlag.GLOBAL_BRAND)) {
                it.globalCompatOverlay
            } else it.themeOverlay
        }
    }

    /**
     * Reads the notification icon color attribute from the application theme wrapped with the
     * brand overlay, so the value follows the chosen brand.
     */
    private val notificationColor by lazy {
        ContextThemeWrapper(application, brandColor).getColorAttr(R.attr.brandNotificationIconColor)
    }

    /**
     * Resolves the small icon drawable id the same way; the first access to this or to
     * notificationColor is what computes brandColor.
     */
    private val notificationSmallIcon by lazy {
        ContextThemeWrapper(application, brandColor).getResourceId(R.attr.brandNotificationSmallIcon)
    }

    /**
     * Counts a channel as enabled when its importance is anything other than IMPORTANCE_NONE,
     * which is how a channel blocked by the user reports.
     */
    override fun isChannelEnabled(channelId: String): Boolean {
        return notificationManager.getNotificationChannel(channelId).isEnabled()
    }

    /**
     * Wraps the title in bold and appends the extra text after a space only when it is neither
     * null nor empty, then parses the result as HTML; for example ("Driver", "in Madrid") becomes
     * "<b>Driver</b> in Madrid", while ("Driver", "") gives just a bold "Driver".
     */
    override fun formatTitle(highlightedTitle: String, extraDescription: String?): Spanned {
        val notificationTitleHtml = StringBuilder()
            .append("<b>").append(highlightedTitle).append("</b>")
            .apply {
                if (!TextUtils.isEmpty(extraDescription))
                    append(" ").append(extraDescription)
            }
            .toString()

        return fromHtml2(notificationTitleHtml)
    }

    override fun showNotification(
        notification: BigTextNotification,
        channelId: String,
        showSummary: Boolean
    ) {
        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(notification.contentText)
        // The item is posted before its summary, so the group already has a member when the
        // summary appears.
        showStyledNotification(notification, bigTextStyle, channelId)
        showSummaryNotification(notification, channelId, showSummary)
    }

    override fun initNotificationChannels(
        jobAlertsImportance: Int,
        recentSearchImportance: Int,
        tipsAndFeedbackImportance: Int,
        extraImportance: Int,
        synchronizationImportance: Int
    ) {
        // Each channel id created here is a string that callers later pass as channelId;
        // buildGroupNotification posts to "synchronization" directly.
        val jobAlertsChannel = NotificationChannel(
            "job_alerts",
            application.getString(R.string.bottom_navigation_tab_alerts),
            jobAlertsImportance
        ).apply {
            description = ""
        }

        val recentSearchChannel = NotificationChannel(
            "recent_search",
            application.getString(R.string.search_recent_searches_title),
            recentSearchImportance
        ).apply {
            description =
                application.getString(R.string.settings_notifications_recent_search_description)
        }

        val tipsAndFeedbackChannel = NotificationChannel(
            "tips_and_feedback",
            application.getString(R.string.notification_settings_tips),
            tipsAndFeedbackImportance
        ).apply {
            description = application.getString(R.string.notification_settings_tips_description)
        }

        val synchronizationChannel = NotificationChannel(
            "synchronization",
            application.getString(R.string.settings_sync_service_title),
            synchronizationImportance
        ).apply {
            description = application.getString(R.string.settings_sync_service_description)
            // Keeps notifications on the sync channel from adding a launcher badge.
            setShowBadge(false)
        }

        val savedJobsExpiringChannel = NotificationChannel(
            "saved_jobs_expiring",
            application.getString(R.string.settings_notifications_saved_jobs_expiring_title),
            recentSearchImportance
        ).apply {
            description = application.getString(R.string.settings_notifications_saved_jobs_expiring_description)
        }

        val channels: List<NotificationChannel> = mutableListOf(
            jobAlertsChannel,
            recentSearchChannel,
            tipsAndFeedbackChannel,
            synchronizationChannel,
            savedJobsExpiringChannel
        )

        // Registers all five channels in one call; calling this again with the same ids reuses the
        // existing channels rather than adding duplicates.
        notificationManager.createNotificationChannels(channels)
    }

    override fun showGroupNotification(
        notification: InboxStyleNotification,
        channelId: String,
        showSummary: Boolean
    ) {
        // Sets the expanded title and adds one line for each entry of inboxLines, in list order.
        val inboxStyle = NotificationCompat.InboxStyle()
            .setBigContentTitle(notification.bigContentTitle).also { style ->
                for (line in notification.inboxLines) {
                    style.addLine(line)
                }
            }
        showStyledNotification(notification, inboxStyle, channelId)
        showSummaryNotification(notification, channelId, showSummary)
    }

    // Cancels group summaries that are the only notification left in their group.
    override fun cancelAll() {
        // Only tagged notifications are considered, grouped by tag, which is also the group key
        // used when posting.
        val notifications: Map<String?, List<StatusBarNotification>?> =
            notificationManager.activeNotifications.filter { it.tag != null }.groupBy { it.tag }
        for ((key, nt) in notifications) {
            // A group of exactly one, whose id equals the tag's hash, is a summary from
            // showSummaryNotification with no item left. For example, after showAlert cancels the
            // last item under tag "alerts", only the summary with id "alerts".hashCode() remains,
            // and it is cancelled. A lone item, whose id is its own id's hash, stays.
            if (nt?.size == 1) {
                nt.single().also {
                    if (it.id == tagToId(it.tag)) notificationManager.cancel(key, it.id)
                }

            }
        }
    }

    /**
     * The request code is the id's hash, so a second intent for the same id replaces the first
     * through FLAG_CANCEL_CURRENT, while FLAG_IMMUTABLE keeps receivers from altering its
     * contents.
     */
    override fun createPendingIntent(id: String, stackBuilder: TaskStackBuilder): PendingIntent =
        stackBuilder.getPendingIntent(
            idToHash(id), FLAG_CANCEL_CURRENT or FLAG_IMMUTABLE
        ).requireNotNullWithMessage("Failed to create Pending Intent")

    /**
     * Opens the settings screen through the home intent factory; the request code is the hash of a
     * fixed key, so each call replaces the default intent issued before it.
     */
    override fun createDefaultPendingIntent(): PendingIntent = PendingIntent.getActivity(
        application,
        tagToId("pushNotification"),
        homeIntentFactory.createSettingsIntent(application),
        FLAG_CANCEL_CURRENT or FLAG_IMMUTABLE
    )

    override fun showAlert(tag: String, id: String) {
        // The item is cancelled first, so cancelAll then sees its group's summary standing alone
        // and removes it too.
        notificationManager.cancel(tag, idToHash(id))
        cancelAll()
    }

    /**
     * Reflects the app-wide switch, not any single channel; isChannelEnabled covers channels.
     */
    override fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(application).areNotificationsEnabled()

    /**
     * Builds, without posting, a summary for a sync group on the "synchronization" channel;
     * getNotificationContent throws IllegalArgumentException for any group other than its four
     * known names.
     */
    override fun buildGroupNotification(notificationGroup: String): Notification =
        NotificationCompat.Builder(application, "synchronization")
            .setSmallIcon(notificationSmallIcon)
            .setGroup(notificationGroup)
            .setGroupSummary(true)
            .setContentText(getNotificationContent(notificationGroup))
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setColor(notificationColor)
            .build()

    override fun clearNotifications() {
        // Removes every notification this app has posted, summaries and items alike, unlike
        // cancelAll, which removes only lone summaries.
        notificationManager.cancelAll()
    }

    /**
     * Both helpers are String.hashCode; summaries take their id from the tag and items from their
     * own id, so equal strings give equal ids.
     */
    private fun tagToId(tag: String): Int = tag.hashCode()
    private fun idToHash(id: String): Int = id.hashCode()

    private fun getNotificationContent(notificationGroup: String): String = when (notificationGroup) {
        "synchronizeFavourites" ->
            application.getString(R.string.service_sync_favourites_notification_content)
        "synchronizeLogin" ->
            application.getString(R.string.service_sync_login_notification_content)
        "synchronizeJobAlerts" ->
            application.getString(R.string.service_sync_alerts_notification_content)
        "synchronizeFilters" ->
            application.getString(R.string.service_sync_filters_notification_content)
        else -> throw IllegalArgumentException("Synchronize Service Notification is out of scope")
    }

    private fun showStyledNotification(
        notification: NotificationContent,
        style: NotificationCompat.Style,
        channelId: String
    ) {
        // This hashed id, together with the tag, is the pair that cancel(tag, id) in showAlert
        // must match.
        val notificationId = idToHash(notification.id)

        val builder = NotificationCompat.Builder(application, channelId)
            .setSmallIcon(notificationSmallIcon)
            .setContentTitle(notification.contentTitle)
            .setContentText(notification.contentText)
            .setStyle(style)
            .setGroup(notification.tag)
            .setAutoCancel(true)
            .setColor(notificationColor)
            .setContentIntent(notification.contentIntent)

        // The default notification sound is set only when withSound is true; otherwise the builder
        // sets no sound.
        if (notification.withSound) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }

        // Actions are added in the order of the list.
        notification.actions.forEach {
            builder.addAction(it.actionIcon, it.actionTitle, it.actionPendingIntent)
        }

        // Posting again with the same tag and id replaces the earlier item rather than adding one.
        notificationManager.notify(notification.tag, notificationId, builder.build())
    }

    private fun showSummaryNotification(
        notification: NotificationContent,
        channelId: String,
        showSummary: Boolean
    ) {
        // When the flag is false, nothing is posted and the group gets no summary.
        if (!showSummary) return
        // The summary id is the tag's hash, which is how cancelAll tells a summary from the items.
        val notificationId = tagToId(notification.tag)

        val builder = NotificationCompat.Builder(application, channelId)
            .setSmallIcon(notificationSmallIcon)
            .setGroup(notification.tag)
            .setGroupSummary(true)
            .setColor(notificationColor)
            .setContentIntent(notification.summaryIntent)

        notificationManager.notify(
            notification.tag,
            notificationId,
            builder.build()
        )
    }

    /**
     * Silences the lint warning about the inlined IMPORTANCE_NONE constant.
     */
    @SuppressLint("InlinedApi")
    private fun NotificationChannel.isEnabled(): Boolean {
        return importance != NotificationManager.IMPORTANCE_NONE
    }
}
