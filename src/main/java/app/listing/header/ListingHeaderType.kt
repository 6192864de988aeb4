/*
 * Pairs each listing header variant, standard or applied, with a layout resource id and the
 * resource id of its header component.
 */
package app.listing.header

import app.resources4.LayoutIds
import app.resources4.ResourceIds

sealed class ListingHeaderType(val layoutResId: Int, val headerResId: Int) {
    object ListingHeaderTypeStandard : ListingHeaderType(LayoutIds.sc_component_listing_header, ResourceIds.sc_offer_header_component)
    object ListingHeaderTypeApplied : ListingHeaderType(LayoutIds.sc_component_applied_listing_header, ResourceIds.sc_applied_offer_header_component)
}
