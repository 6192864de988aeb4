package viewdata

/** The header view data of an offer, under the name the attractor rows use. */
typealias OfferViewData = header.ListingHeaderModel
