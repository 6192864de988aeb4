/*
 * Runs the fixed list of initialization tasks one at a time, then notifies the executor's
 * listener. runTasks takes the head of the list, starts it, and recurses on the rest from inside
 * the block passed to run. The list order is therefore the execution order, and the listener is
 * reached only through the empty-list branch.
 */
package com.stepstone.base.common.initializer.state

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.common.initializer.state.task.alerts.SCRequestAlertsSyncTask
import com.stepstone.base.common.initializer.state.task.filters.SCRequestFiltersTask
import com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask
import com.stepstone.base.common.initializer.state.task.remoteconfig.SCInitRemoteConfigTask
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import fcm.FcmRegistrationInitializer
import initializer.Task
import injection.ServiceLocator
import locations.LocationsRequestTask
import logging.Logger
import toothpick.ktp.delegate.inject

/**
 * Last step of the initialization: runs the initialization tasks one after the other (the remote
 * configuration first, as the others read its flags) and, once all are done, tells the
 * initializer's listener on the main thread that the data is ready.
 */
class SCRunInitializationTasksState : SCApplicationInitializerState() {

    private val androidObjectsFactory: SCAndroidObjectsFactory by inject()

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        ServiceLocator.inject(this)
        runTasks(
            listOf(
                SCInitRemoteConfigTask(),
                SCCheckOnboardingVisibilityTask(),
                SCRequestFiltersTask(),
                LocationsRequestTask(),
                SCRequestAlertsSyncTask(),
                FcmRegistrationInitializer(),
            ),
        )
    }

    private fun runTasks(tasks: List<Task>) {
        val task = tasks.firstOrNull()
        // An empty list ends the chain. Posting through the main handler moves onDataReady off
        // whichever thread finished the last task.
        if (task == null) {
            androidObjectsFactory.createMainHandler().post { stateContext.getListener().onDataReady() }
            return
        }
        // The log line and the recursive call sit inside the block given to run, so the next task
        // starts only when that block runs. drop(1) builds a shorter list each time: six tasks
        // take six steps, then the empty-list branch. If the block is never invoked, later tasks
        // and onDataReady never run.
        task.run {
            Logger.debug("Initialization task finished: %s", task.getTaskName())
            runTasks(tasks.drop(1))
        }
    }
}
