/*
 * Startup task that initializes remote config and times the fetch with a performance trace. The
 * trace starts before initialization begins. On success it is marked updated or not updated from
 * the emitted boolean; on error it is marked as a timeout. On both paths, refresh and
 * experiment-key prefetch run and the task reports finished before the trace is stopped.
 */
package com.stepstone.base.common.initializer.state.task.remoteconfig

import android.annotation.SuppressLint
import com.stepstone.base.util.SCFirebaseABCExperimentUtil
import com.stepstone.base.util.firebaseperformance.SCRemoteConfigFetchTrace
import com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil
import initializer.Task
import injection.ServiceLocator
import logging.Logger
import toothpick.ktp.delegate.inject

class SCInitRemoteConfigTask : Task() {

    private val remoteConfigUtil: SCRemoteConfigUtil by inject()
    private val firebaseABCExperimentUtil: SCFirebaseABCExperimentUtil by inject()
    private val trace: SCRemoteConfigFetchTrace by inject()

    @SuppressLint("CheckResult")
    override fun execute() {
        super.execute()
        ServiceLocator.inject(this)
        trace.start()
        remoteConfigUtil.initialize()
                .subscribe(
                        { isProductionKey ->
                            Logger.debug("[Remote Config] initialization: COMPLETE")
                            runInitialization()
                            finishTraceWith(isProductionKey)
                        },
                        { t ->
                            Logger.warn(t, "[Remote Config] initialization: TIMEOUT")
                            runInitialization()
                            finishTimeout()
                        }
                )
    }

    /**
     * The finally block runs notifyFinished even when refresh or prefetch throws. Only
     * IllegalArgumentException is caught and logged; other exceptions still propagate after
     * finishing.
     */
    private fun runInitialization() {
        try {
            remoteConfigUtil.refresh()
            firebaseABCExperimentUtil.prefetchExperimentKeys()
        } catch (e: IllegalArgumentException) {
            Logger.error(e)
        } finally {
            notifyFinished()
        }
    }

    /**
     * True marks the trace updated and false marks it not updated; stop runs in both cases.
     */
    private fun finishTraceWith(env: Boolean) {
        if (env) {
            trace.markUpdated()
        } else {
            trace.markNotUpdated()
        }
        trace.stop()
    }

    private fun finishTimeout() {
        trace.markTimeout()
        trace.stop()
    }
}
