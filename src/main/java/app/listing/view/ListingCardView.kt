/*
 * Extends ListingHeaderView with binding a listing under a filter, a nullable view-ready callback,
 * header view positions returned as a Bundle, and a text line limit.
 */
package app.listing.view

import android.os.Bundle
import android.view.View
import app.listing.header.ListingHeaderView
import listing.Listing

interface ListingCardView : ListingHeaderView {

    fun setOnViewReadyListener(onViewReadyListener: ((View) -> Unit)?)

    fun getHeaderImportantViewsPositionsOnScreen(): Bundle

    fun bindItem(listing: Listing, filter: ListingFilter)

    fun setTextPropertiesLineLimit(visibleLines: Int)

}
