/*
 * Matches request code 55 with result code 1004, then shows the current listing's salary details
 * through the alert presenter.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import app.alerts.create.AlertCreatePresenter
import dispatcher.ActivityResultDispatcher
import toothpick.InjectConstructor

@InjectConstructor
class LoggedInToSeeSalaryActivityResultDispatcher : ActivityResultDispatcher {

    override fun isResultMatching(requestCode: Int, resultCode: Int): Boolean =
            requestCode == 55
                    && resultCode == 1004

    override fun handleResult(presenter: ListingFragmentPresenter, alertPresenter: AlertCreatePresenter?) {
        // Nothing is shown when there is no current listing, when its salaryDetails is null, or
        // when alertPresenter is null.
        presenter.currentListing()?.salaryDetails?.let {
            alertPresenter?.showCriteriaList(it)
        }
    }
}
