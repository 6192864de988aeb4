/*
 * Looks up the newest recent search synchronously and posts its reminder through
 * SCRecentSearchNotificationUtil. The nested Factory holds the two dependencies, so WorkManager
 * can build the worker through ChildWorkerFactory.
 */
package com.stepstone.base.util.scheduler.recentsearch

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.stepstone.base.domain.interactor.SCGetTopRecentSearchUseCase
import logging.Logger
import toothpick.InjectConstructor
import workerfactory.ChildWorkerFactory

/**
 * Reminds the user of the latest recent search; with no recent search there is nothing to show.
 */
class SCTopRecentSearchNotificationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val getTopRecentSearchUseCase: SCGetTopRecentSearchUseCase,
    private val recentSearchNotificationUtil: SCRecentSearchNotificationUtil
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        val topRecentSearch = try {
            // blockingGet waits on the worker's background thread. A RuntimeException from the use
            // case or from blockingGet is logged and fails the work, and other throwables are not
            // caught here.
            getTopRecentSearchUseCase.executeChainable(null).blockingGet().orNull()
        } catch (e: RuntimeException) {
            Logger.log("recent search notification: %s", e.message)
            return Result.failure()
        }
        // An absent recent search still counts as success, so the work is not retried.
        topRecentSearch?.let { recentSearchNotificationUtil.showNotification(it) }
        return Result.success()
    }

    @InjectConstructor
    class Factory(
        private val getTopRecentSearchUseCase: SCGetTopRecentSearchUseCase,
        private val recentSearchNotificationUtil: SCRecentSearchNotificationUtil
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            SCTopRecentSearchNotificationWorker(appContext, params, getTopRecentSearchUseCase, recentSearchNotificationUtil)
    }
}
