/*
 * Creates the startup tasks the initializer executor runs, one new instance on each call, so no
 * task object is shared between calls. Each method builds one task type with its no-argument
 * constructor, except the traced chain, which wraps a given first task and names its trace.
 */
package com.stepstone.base.common.initializer.executor.factory

import com.stepstone.base.common.initializer.state.task.filters.SCRequestFiltersTask
import com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask
import com.stepstone.base.common.initializer.state.task.remoteconfig.SCInitRemoteConfigTask
import com.stepstone.base.common.initializer.state.task.user.SCUserDataSynchronisationTask
import fcm.FcmRegistrationInitializer
import locations.LocationsRequestTask
import session.SessionTask
import pending.PendingTask
import task.Task
import task.TracedTaskChain
import toothpick.InjectConstructor

@InjectConstructor
class SCInitializerAsynchronousTaskFactory {

    fun createRemoteConfigTask() = SCInitRemoteConfigTask()

    fun createCheckOnboardingVisibilityTask() = SCCheckOnboardingVisibilityTask()

    fun createAuxiliaryTask() = FcmRegistrationInitializer()

    fun createRequestFiltersTask() = SCRequestFiltersTask()

    fun createTimedTask() = LocationsRequestTask()

    fun createPendingTask() = PendingTask()

    /**
     * The chain begins at firstTask, and its trace name is set before the chain is returned.
     */
    fun createTracedTaskChain(firstTask: Task,
                              traceName: String): TracedTaskChain = TracedTaskChain(firstTask).apply {
        setTraceName(traceName)
    }

    fun createSessionTask() = SessionTask()

    fun createUserDataSynchronisationTask() = SCUserDataSynchronisationTask()
}
