/*
 * Matches request code 59, the code ListingFragmentNavigator.startSaveJobLoginFlow uses, together
 * with result code 1004. It then tells the alert presenter, when there is one, to hide its
 * progress.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import app.alerts.create.AlertCreatePresenter
import dispatcher.ActivityResultDispatcher
import toothpick.InjectConstructor

@InjectConstructor
class LoggedInToSaveOfferActivityResultDispatcher : ActivityResultDispatcher {

    override fun isResultMatching(requestCode: Int, resultCode: Int): Boolean =
            isResultSaveOffer(requestCode, resultCode)

    override fun handleResult(presenter: ListingFragmentPresenter, alertPresenter: AlertCreatePresenter?) {
        alertPresenter?.hideProgress()
    }

    /**
     * Request 59 with any other result code returns false, and so does result 1004 with any other
     * request code.
     */
    private fun isResultSaveOffer(requestCode: Int, resultCode: Int): Boolean =
            requestCode == 59
                    && resultCode == 1004
}
