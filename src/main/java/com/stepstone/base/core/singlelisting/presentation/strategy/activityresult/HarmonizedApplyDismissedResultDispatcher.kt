/*
 * Matches results whose request code is in priorityIds and whose result code is 1023, and answers
 * them by having the listing presenter synchronize applied jobs.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import app.alerts.create.AlertCreatePresenter
import app.priority.priorityIds
import dispatcher.ActivityResultDispatcher
import toothpick.InjectConstructor

@InjectConstructor
class HarmonizedApplyDismissedResultDispatcher : ActivityResultDispatcher {

    /**
     * Needs both a request code from priorityIds and result code 1023.
     */
    override fun isResultMatching(requestCode: Int, resultCode: Int): Boolean =
            requestCode in priorityIds && resultCode == 1023

    /**
     * alertPresenter is not used, so passing null changes nothing here.
     */
    override fun handleResult(presenter: ListingFragmentPresenter, alertPresenter: AlertCreatePresenter?) {
        presenter.synchronizeAppliedJobs()
    }
}
