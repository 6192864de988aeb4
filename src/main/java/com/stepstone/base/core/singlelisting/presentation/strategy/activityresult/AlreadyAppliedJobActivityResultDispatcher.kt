/*
 * Reacts to an activity result with result code 1020, whatever the request code. It has the alert
 * presenter, when there is one, set the already-applied error string, and then asks the listing
 * presenter to show retry.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import commonresources.StringResourceIds
import app.alerts.create.AlertCreatePresenter
import dispatcher.ActivityResultDispatcher
import toothpick.InjectConstructor

@InjectConstructor
class AlreadyAppliedJobActivityResultDispatcher : ActivityResultDispatcher {

    /**
     * The request code is ignored, so any request that returns 1020 matches.
     */
    override fun isResultMatching(requestCode: Int, resultCode: Int): Boolean =
            isResultAlreadyApply(resultCode)

    override fun handleResult(presenter: ListingFragmentPresenter, alertPresenter: AlertCreatePresenter?) {
        alertPresenter?.setCount(StringResourceIds.error_sending_application_already_applied)
        presenter.showRetry()
    }

    private fun isResultAlreadyApply(resultCode: Int): Boolean =
            resultCode == 1020
}
