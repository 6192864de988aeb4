/*
 * Presenter bound to a ListingFilterView; it receives a loaded Uri with two flags.
 */
package app.listing.presentation

import android.net.Uri
import app.mvp.MvpView

interface ListingUriPresenter : MvpView<ListingFilterView> {
    fun onUriLoaded(uri: Uri, isSuggestedLink: Boolean, updateFilter: Boolean)
}
