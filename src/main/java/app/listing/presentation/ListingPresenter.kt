package app.listing.presentation

import android.net.Uri
import app.mvp.MvpView

/**
 * Presenter for the listing screen, driving a ListingView.
 */
interface ListingPresenter : MvpView<ListingView> {
    /**
     * The referrer may be null when it could not be resolved.
     */
    fun onLinksResolved(externalApplyLink: Uri, share: Uri?)
}
