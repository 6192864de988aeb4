/*
 * View contract for a listing screen: it can show a three-part header, close, and navigate to an
 * external Uri, an entry point, or a listing by id or with its details.
 */
package app.listing.presentation

import android.net.Uri
import app.model.Listing
import app.mvp.BaseView
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint

interface ListingView : BaseView {
    fun openUri(externalApplyLink: Uri)
    fun showHeader(title: String, subtitle: String, infoText: String)
    fun openEntryPoint(entryPoint: SCListingScreenEntryPoint?)
    fun close()
    fun openListing(id: String, entryPoint: SCListingScreenEntryPoint?)
    fun openDetails(entryPoint: SCListingScreenEntryPoint?, id: String?, listing: Listing)
}
