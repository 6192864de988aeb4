/*
 * Startup task that injects its dependencies, runs the failed-alerts sync use case, and reports
 * finished whether the sync succeeds or fails.
 */
package com.stepstone.base.common.initializer.state.task.alerts

import com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase
import initializer.Task
import injection.ServiceLocator
import toothpick.ktp.delegate.inject

class SCRequestAlertsSyncTask : Task() {

    private val syncFailedAlertsUseCase: SCSyncFailedAlertsUseCase by inject()

    override fun execute() {
        super.execute()
        ServiceLocator.inject(this)
        syncFailedAlertsUseCase.executeWithActions(null, { notifyFinished() }, { notifyFinished() })
    }
}
