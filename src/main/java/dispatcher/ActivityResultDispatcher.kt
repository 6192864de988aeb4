/*
 * Callers ask isResultMatching first, and call handleResult only when it returns true.
 */
package dispatcher

import app.alerts.create.AlertCreatePresenter
import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter

/**
 * One rule of the listing screen for a result that came back from another screen: it tells
 * whether a request and result code are its own, then acts on the presenter and its view.
 */
interface ActivityResultDispatcher {

    fun isResultMatching(requestCode: Int, resultCode: Int): Boolean

    /**
     * alertPresenter may be null, so an implementation must cope without it.
     */
    fun handleResult(presenter: ListingFragmentPresenter, alertPresenter: AlertCreatePresenter?)
}
