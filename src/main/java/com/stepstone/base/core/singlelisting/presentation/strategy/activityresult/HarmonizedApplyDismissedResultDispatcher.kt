package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import app.alerts.create.AlertCreatePresenter
import app.priority.PriorityIds
import dispatcher.ActivityResultDispatcher
import toothpick.InjectConstructor

@InjectConstructor
class HarmonizedApplyDismissedResultDispatcher : ActivityResultDispatcher {

    /**
     * Needs both a request code from PriorityIds.ids and result code 1023.
     */
    override fun isResultMatching(requestCode: Int, resultCode: Int): Boolean =
            requestCode in PriorityIds.ids && resultCode == 1023

    override fun handleResult(presenter: ListingFragmentPresenter, alertPresenter: AlertCreatePresenter?) {
        presenter.onApplyDismissed()
    }
}
