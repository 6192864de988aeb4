/*
 * Contract for a screen that lists attachments as OfferModel items, fetches them for a listing id
 * through success and error callbacks, keeps a selection, shows errors with a code and can be
 * dismissed.
 */
package app.attachments.view

import app.model.OfferModel
import com.stepstone.base.presentation.OfferSaveActions
import tracking2.SearchAndListingTrackingInfo

interface AttachmentsView : OfferSaveActions, Dismissible {

    fun showError(message: String, errorCode: Int)
    fun hideProgress()
    fun getItemAt(position: Int): SearchAndListingTrackingInfo
    fun refresh()
    fun getAttachments(): List<OfferModel>
    fun fetchAttachments(listingId: String, success: (attachments: List<OfferModel>) -> Unit, error: () -> Unit)
    fun clearSelection()
    fun hasSelection(): Boolean
}
