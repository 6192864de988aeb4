/*
 * Processes a job-alert push by recording its new-offer count on the stored alert and broadcasting
 * the refreshed unread total. When the app is in the background and the payload is usable, it also
 * shows a notification. Everything runs from handle(), which reads values from the injected
 * PushAlertAttributes through a single Maybe chain. The database write and the sum refresh happen
 * in doOnSuccess, before any filter. They therefore occur even when the later filters suppress the
 * notification. The filters require, in order, a backgrounded app, a non-empty alert title, and
 * not a single offer lacking a listing id. The priority flag then picks the single-listing or
 * multiple-offers notification.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.annotation.SuppressLint
import android.app.Application

import app.push.PushMessageHandler
import app.push.listingAlert
import app.push.newOfferAlert

import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.common.model.factory.NotificationTransferObjectFactory
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.ErrorEvent
import com.stepstone.base.util.fcm.PushAlertAttributes
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil
import com.stepstone.base.util.task.background.TaskCallback

import frequency.ReminderListener

import io.reactivex.Maybe
import javax.inject.Inject

import io.reactivex.rxkotlin.subscribeBy


import toothpick.InjectConstructor

import timber.log.Timber
import events.NewOffersSumEvent

@InjectConstructor
class JobAlertFirebaseMessageHandler(
    private val alertAttributesProvider: PushAlertAttributes
) : PushMessageHandler() {

    @Inject
    internal lateinit var application: Application
    @Inject
    internal lateinit var databaseHelper: SCDatabaseHelper
    @Inject
    internal lateinit var alertDatabaseTaskFactory: SCLegacyAlertDatabaseTaskFactory
    @Inject
    internal lateinit var singleOfferNotificationUtil: SCSingleOfferNotificationUtil
    @Inject
    internal lateinit var multipleOffersNotificationUtil: SCMultipleOffersNotificationUtil
    @Inject
    internal lateinit var applicationLifecycleHandler: SCApplicationLifecycleHandler
    @Inject
    internal lateinit var trackerManager: SCTrackerManager
    @Inject
    internal lateinit var notificationTransferObjectFactory: NotificationTransferObjectFactory
    @Inject
    lateinit var eventBusProvider: SCEventBusProvider
    @Inject
    internal lateinit var notifyPushAlertUpdatedUseCase: ReminderListener

    @SuppressLint("CheckResult")
    override fun handle() {
        // Without an offers count the whole message is ignored. The Maybe has no scheduler, so the
        // lookup runs on the calling thread. If findAlertById returns null, fromCallable completes
        // empty and nothing is updated or shown.
        alertAttributesProvider.offersCount
            ?.let { offersCount ->

                Maybe.fromCallable<Alert> { databaseHelper.getAlertDao().findAlertById(alertAttributesProvider.alertId) }
                    .doOnSuccess { alert ->
                        // Update unread new offers count for the referenced alert
                        alert.setNewOffers(offersCount)
                        // The updated count is persisted before the sum is requested, so the new
                        // total includes this alert's offers.
                        databaseHelper.getAlertDao().createOrUpdate(alert)
                        // The sum arrives through a callback rather than as a return value, and it
                        // is not waited on here.
                        fetchNewOffersSum()
                    }
                    .filter { shouldNotifyInBackground(alertAttributesProvider.alertId) }
                    .filter { hasNonEmptyBody(alertAttributesProvider.alertId, alertAttributesProvider.alertTitle) }
                    .filter { !runIfSingleOfferPending(::trackMissingListingID) }.subscribeBy(
                        onError = { //onError()
                            Timber.e("When trying to show a notification for alert: " + alertAttributesProvider.alertId)
                        },
                        onSuccess = { alert -> //onSuccess()
                            showAlertNotification(
                                offersCount,
                                alertAttributesProvider.alertId,
                                alertAttributesProvider.localizedTitle.orEmpty(),
                                checkNotNull(alertAttributesProvider.alertTitle),
                                alertAttributesProvider.listingId,
                                alertAttributesProvider.campaignId,
                                alert
                            )
                        }
                    )
            }
    }

    /**
     * Returns false whenever the app is resumed, since only backgrounded apps get a system
     * notification.
     */
    private fun shouldNotifyInBackground(alertId: String): Boolean {
        if (applicationLifecycleHandler.isResumed) {
            Timber.d("PUSH message notification skipped for alert '%s' because the app is in the foreground", alertId)
            return false
        }
        return true
    }

    /**
     * This is called with the alert title, so an alert whose title is null or "" is dropped here.
     */
    private fun hasNonEmptyBody(alertId: String, alertBody: String?): Boolean {
        val isAlertWithBody = !alertBody.isNullOrEmpty()
        if (!isAlertWithBody) {
            Timber.d("Alert with id: %s does not contain a title", alertId)
        }
        return isAlertWithBody
    }

    private fun fetchNewOffersSum() {
        // On success the total is posted on the event bus, and only then is the reminder listener
        // run, blocking the callback's thread. Errors are only logged.
        val fetchNewOffersAllQueryTask = alertDatabaseTaskFactory.createNewOffersSumTask(object : TaskCallback<Int> {
            override fun onSuccess(result: Int) {
                eventBusProvider.provideEventBus().post(NewOffersSumEvent(result))
                notifyPushAlertUpdatedUseCase.executeBlocking()
            }

            override fun onError(exception: Throwable) {
                Timber.d("Cannot read new offers sum : %s", exception.localizedMessage)
            }
        })
        fetchNewOffersAllQueryTask.execute()
    }

    /**
     * The transfer object is built from the same listing and campaign ids for both branches.
     */
    private fun showAlertNotification(offersCount: Int, alertId: String, localizedTitle: String, alertTitle: String, listingId: String?, campaignId: String?, alert: Alert) {
        val notificationTransferObject = notificationTransferObjectFactory.createNotificationTransferObject(listingId, campaignId, alert)
        if (alertAttributesProvider.isHighPriority()) {
            // The high-priority branch needs a listing id; checkNotNull throws
            // IllegalStateException when it is null.
            val pushAlert = listingAlert(localizedTitle, alertTitle, alertId, checkNotNull(listingId))
            singleOfferNotificationUtil.showNotification(pushAlert, notificationTransferObject)
        } else {
            val pushAlert = newOfferAlert(localizedTitle, alertTitle, alertId, offersCount)
            multipleOffersNotificationUtil.showNotification(pushAlert, notificationTransferObject)
        }
    }

    /**
     * Reports an error event instead of showing a notification that would have no listing to open.
     */
    private fun trackMissingListingID() {
        val event = ErrorEvent(application, IllegalArgumentException("PUSH message notification arrived with empty listing ID"))
        trackerManager.track(event)
    }

    /**
     * Runs the action and returns true only when the count is exactly 1 and no listing id is
     * present. For example, 1 with null runs the tracker and drops the notification, while 3 with
     * null returns false and continues.
     */
    private fun runIfSingleOfferPending(action: () -> Unit): Boolean {
        alertAttributesProvider.offersCount?.let { offersCount ->
            if (offersCount == 1 && alertAttributesProvider.listingId == null) {
                action()
                return true
            }
        }
        return false
    }
}
