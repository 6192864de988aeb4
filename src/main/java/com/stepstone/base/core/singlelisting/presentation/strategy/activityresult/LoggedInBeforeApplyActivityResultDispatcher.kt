/*
 * Matches result code 1004 for a request code that is in priorityIdsCopy. It marks the listing
 * presenter as coming from search and then asks it to show retry.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import app.alerts.create.AlertCreatePresenter
import app.priority.priorityIdsCopy
import dispatcher.ActivityResultDispatcher
import toothpick.InjectConstructor

@InjectConstructor
class LoggedInBeforeApplyActivityResultDispatcher : ActivityResultDispatcher {

    /**
     * Both conditions must hold: result 1004 with a request code outside priorityIdsCopy does not
     * match.
     */
    override fun isResultMatching(requestCode: Int, resultCode: Int): Boolean =
            requestCode in priorityIdsCopy && resultCode == 1004

    override fun handleResult(presenter: ListingFragmentPresenter, alertPresenter: AlertCreatePresenter?) {
        presenter.setFromSearch(true)
        presenter.showRetry()
    }
}
