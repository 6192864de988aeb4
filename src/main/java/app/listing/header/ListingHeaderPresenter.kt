/*
 * Wraps a listing card view so callers can bind a listing with a fixed filter, cap the text line
 * count and read back the on-screen positions of key header views. Each bind also registers a
 * view-ready listener that paints the theme's colorSurface as the background.
 */
package app.listing.header

import android.os.Bundle
import app.listing.view.ListingCardView
import app.listing.view.ListingFilter
import listing.Listing
import app.resources8.AttrResources
import theme.getColorFromAttr

class ListingHeaderPresenter(
    private val listingHeaderComponent: ListingCardView,
    private val headerComponentConfiguration: ListingFilter
) {

    fun getImportantViewsPositions(): Bundle {
        return listingHeaderComponent.getHeaderImportantViewsPositionsOnScreen()
    }

    fun bindListing(listing: Listing) {
        listingHeaderComponent.bindItem(listing, headerComponentConfiguration)
        // Runs after bindItem on every bind, so the background listener is registered again each
        // time a listing is bound.
        applyDefaultBackground()
    }

    fun setTextLineLimit(lines: Int) {
        listingHeaderComponent.setTextPropertiesLineLimit(lines)
    }

    private fun applyDefaultBackground() {
        listingHeaderComponent.setOnViewReadyListener { view ->
            view.setBackgroundColor(view.context.getColorFromAttr(AttrResources.colorSurface))
        }
    }
}
