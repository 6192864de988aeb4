/*
 * Runs one reminder step for one saved listing. It rebuilds the ExpiringOffer from the work's
 * input data, posts the reminder if the expiry is still ahead, and then hands the offer back to
 * SCExpiringOfferTaskScheduler, which either plans the next reminder or clears the schedule.
 * Dependencies are looked up through ServiceLocator inside doWork.
 */
package com.stepstone.base.util.scheduler.expiringoffer

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.model.ExpiringOffer
import com.stepstone.base.util.SCTimeUtil
import injection.ServiceLocator

/**
 * Shows the reminder of one expiring saved listing (carried in the input data), then plans its
 * next reminder, if one is still to come. WorkManager creates it through its own constructor.
 */
class SCExpiringOfferNotificationWorker(
    context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        // Without a listing id the work fails and no next reminder is planned.
        val expiringOffer = expiringOfferOf(inputData) ?: return Result.failure()
        val timeUtil = ServiceLocator[SCTimeUtil::class.java]
        val now = ServiceLocator[SCDateProvider::class.java].now()
        // An expired offer posts nothing but still goes to the scheduler, which finds no reminder
        // time ahead and unschedules it. The same happens when the expiry date was missing and
        // read as 0.
        if (expiringOffer.expirationDate > now) {
            val daysLeft = timeUtil.daysBetween(timeUtil.calendarAt(expiringOffer.expirationDate), timeUtil.calendarAt(now))
            ServiceLocator[SCExpiringOfferNotificationUtil::class.java].showNotification(expiringOffer, daysLeft)
        }
        ServiceLocator[SCExpiringOfferTaskScheduler::class.java].schedule(expiringOffer)
        return Result.success()
    }

    companion object {
        private const val KEY_LISTING_SERVER_ID = "listingServerId"
        private const val KEY_COUNTRY_CODE = "countryCode"
        private const val KEY_TITLE = "title"
        private const val KEY_COMPANY_NAME = "companyName"
        private const val KEY_EXPIRATION_DATE = "expirationDate"

        /**
         * Carries only the fields that expiringOfferOf reads back, so the keys must stay in step
         * between the two methods.
         */
        fun inputDataOf(expiringOffer: ExpiringOffer): Data = Data.Builder()
            .putString(KEY_LISTING_SERVER_ID, expiringOffer.listingServerId)
            .putString(KEY_COUNTRY_CODE, expiringOffer.countryCode)
            .putString(KEY_TITLE, expiringOffer.title)
            .putString(KEY_COMPANY_NAME, expiringOffer.companyName)
            .putLong(KEY_EXPIRATION_DATE, expiringOffer.expirationDate)
            .build()

        private fun expiringOfferOf(data: Data): ExpiringOffer? {
            val listingServerId = data.getString(KEY_LISTING_SERVER_ID) ?: return null
            // The expiry defaults to 0 when it is absent, and the last constructor argument is
            // always passed as null.
            return ExpiringOffer(
                listingServerId,
                data.getString(KEY_COUNTRY_CODE),
                data.getString(KEY_TITLE),
                data.getString(KEY_COMPANY_NAME),
                data.getLong(KEY_EXPIRATION_DATE, 0L),
                null
            )
        }
    }
}
