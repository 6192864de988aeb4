/*
 * Keeps one pending WorkManager job per saved listing, named from the offer key, and records its
 * reminder time both in TaskScheduleRepository and on the offer itself. schedule computes the next
 * reminder time and replaces any job already queued for the offer, or unschedules the offer when
 * no time is left. unschedule and clearAll undo both records.
 */
package com.stepstone.base.util.scheduler.expiringoffer

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.api.SettingsStore
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.model.ExpiringOffer
import com.stepstone.base.util.SCTimeUtil
import config.ExpiringOfferSettings
import java.util.concurrent.TimeUnit
import repository.TaskScheduleRepository

/**
 * Plans the reminders of saved listings that are about to expire: one reminder at a time per
 * listing, at the next of the settings' days before its expiry that is still to come. The
 * reminder's worker plans the following one when it has run.
 */
class SCExpiringOfferTaskScheduler(
    private val expiringOfferSettings: ExpiringOfferSettings,
    private val taskScheduleRepository: TaskScheduleRepository,
    preferencesRepository: SettingsStore,
    private val workManager: WorkManager,
    private val dateProvider: SCDateProvider,
    timeUtil: SCTimeUtil
) {

    fun schedule(expiringOffer: ExpiringOffer) {
        val now = dateProvider.now()
        val reminderTime = nextReminderTime(expiringOffer, now)
        if (reminderTime == null) {
            unschedule(expiringOffer)
            return
        }
        val request = OneTimeWorkRequest.Builder(SCExpiringOfferNotificationWorker::class.java)
            .setInitialDelay(reminderTime - now, TimeUnit.MILLISECONDS)
            .setInputData(SCExpiringOfferNotificationWorker.inputDataOf(expiringOffer))
            .addTag(WORK_TAG)
            .build()
        // Because each offer has its own unique name and REPLACE is used, calling schedule again
        // for the same offer moves its reminder instead of adding a second one.
        workManager.enqueueUniqueWork(workName(expiringOffer), ExistingWorkPolicy.REPLACE, request)
        taskScheduleRepository.setSchedule(expiringOffer.key, reminderTime)
        expiringOffer.schedule = reminderTime
    }

    fun schedule(expiringOffers: List<ExpiringOffer>) {
        expiringOffers.forEach { schedule(it) }
    }

    fun scheduleAll(expiringOffers: List<ExpiringOffer>) {
        schedule(expiringOffers)
    }

    fun unschedule(expiringOffer: ExpiringOffer) {
        workManager.cancelUniqueWork(workName(expiringOffer))
        taskScheduleRepository.removeSchedule(expiringOffer.key)
        expiringOffer.schedule = null
    }

    fun clearAll() {
        // Cancelling by the shared tag reaches the jobs of every offer at once.
        workManager.cancelAllWorkByTag(WORK_TAG)
        taskScheduleRepository.clear()
    }

    /**
     * Takes the first entry, in list order, whose reminder is still ahead. Example: with days [7,
     * 3, 1], expiry on day 10 and now on day 5, day 3 is past and day 7 is ahead, so the reminder
     * is day 7 and the delay is two days. When the days are listed largest first, this is the
     * earliest reminder still to come.
     */
    private fun nextReminderTime(expiringOffer: ExpiringOffer, now: Long): Long? =
        expiringOfferSettings.reminderDaysBeforeExpiry
            .map { expiringOffer.expirationDate - TimeUnit.DAYS.toMillis(it.toLong()) }
            .firstOrNull { it > now }

    private fun workName(expiringOffer: ExpiringOffer) = "$WORK_TAG:${expiringOffer.key}"

    private companion object {
        const val WORK_TAG = "expiring_offer_notification"
    }
}
