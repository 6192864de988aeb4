/*
 * Schedules background synchronisation of the user's data through WorkManager. Each request
 * carries the point of the user journey that asked for it.
 */
package com.stepstone.base.data.service.work

import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Data
import com.stepstone.base.work.user.UserDataSynchronisationWorker
import profile.UserProfileWorkService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs UserDataSynchronisationWorker once the device is online; a new request replaces one that
 * has not run yet.
 */
@Singleton
class UserProfileWorkServiceImpl @Inject constructor(
    private val application: Application
) : UserProfileWorkService {

    override fun synchronise(userJourneyPoint: String) {
        // The journey point reaches the worker as input data under KEY_USER_JOURNEY_POINT, so the
        // worker has to read that same key.
        val request = OneTimeWorkRequest.Builder(UserDataSynchronisationWorker::class.java)
            .setInputData(Data.Builder().putString(KEY_USER_JOURNEY_POINT, userJourneyPoint).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // REPLACE under one fixed WORK_NAME keeps at most one queued sync. Two calls before the
        // network returns leave only the second request, with the second journey point.
        WorkManager.getInstance(application)
            .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    private companion object {
        const val WORK_NAME = "userDataSynchronisation"
        const val KEY_USER_JOURNEY_POINT = "userJourneyPoint"
    }
}
