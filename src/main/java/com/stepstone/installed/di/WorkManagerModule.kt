/*
 * Supplies the Android WorkManager, and the WorkerFactory it should use, as Toothpick singletons.
 * The WorkerFactory is an InjectingWorkerFactory built from a map that pairs each ListenableWorker
 * class with its ChildWorkerFactory class: ten local pairs merged with
 * WorkerFactoryMap.workerFactories. Both providers run lazily, on first injection, and their
 * results are then reused.
 */
package com.stepstone.installed.di

import android.app.Application
import androidx.work.ListenableWorker
import app.workmanager.factories.WorkerFactoryMap
import com.stepstone.base.app.workmanager.InjectingWorkerFactory
import com.stepstone.base.core.alertsmanagement.service.AlertWorker
import com.stepstone.base.core.alertsmanagement.service.factory.AlertWorkerFactory
import com.stepstone.base.util.scheduler.recentsearch.SCTopRecentSearchNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.CVUploadNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.InactivityNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.JobAgentCreationNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.JobSkillsWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.LoginNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.OnboardingNotCompletedNotificationWorker
import com.stepstone.base.util.scheduler.tipsandfeedback.SavedJobsNotificationWorker
import com.stepstone.base.work.user.UserDataSynchronisationWorker
import com.stepstone.base.work.user.UserDataSynchronisationWorkerFactory
import workerfactory.ChildWorkerFactory
import androidx.work.WorkManager as TaskScheduler
import androidx.work.WorkerFactory
import toothpick.config.Module

/**
 * The application is kept only so it can be passed to WorkManager.getInstance when the scheduler
 * is first requested.
 */
class WorkManagerModule(
    private val application: Application
) : Module() {

    init {
        // The map is built inside the lambda, so it is assembled once, on the first request. When
        // the maps are added, an entry from WorkerFactoryMap.workerFactories replaces a local
        // entry with the same worker class key, because Kotlin's plus lets the right-hand map win.
        bind(WorkerFactory::class.java).toProviderInstance {
            InjectingWorkerFactory(workerFactoryMap())
        }.providesSingleton()
        // TaskScheduler is an import alias for WorkManager, so code that injects WorkManager
        // receives this one cached instance from getInstance.
        bind(TaskScheduler::class.java).toProviderInstance {
            TaskScheduler.getInstance(application)
        }.providesSingleton()
    }

    // Maps each worker class to the factory class that creates it
    private fun workerFactoryMap(): Map<Class<out ListenableWorker>, Class<out ChildWorkerFactory>> = mapOf(
        SCTopRecentSearchNotificationWorker::class.java to SCTopRecentSearchNotificationWorker.Factory::class.java,
        UserDataSynchronisationWorker::class.java to UserDataSynchronisationWorkerFactory::class.java,
        LoginNotificationWorker::class.java to LoginNotificationWorker.Factory::class.java,
        CVUploadNotificationWorker::class.java to CVUploadNotificationWorker.Factory::class.java,
        SavedJobsNotificationWorker::class.java to SavedJobsNotificationWorker.Factory::class.java,
        AlertWorker::class.java to AlertWorkerFactory::class.java,
        InactivityNotificationWorker::class.java to InactivityNotificationWorker.Factory::class.java,
        JobAgentCreationNotificationWorker::class.java to JobAgentCreationNotificationWorker.Factory::class.java,
        OnboardingNotCompletedNotificationWorker::class.java to OnboardingNotCompletedNotificationWorker.Factory::class.java,
        JobSkillsWorker::class.java to JobSkillsWorker.Factory::class.java
    ) + WorkerFactoryMap.workerFactories
}
