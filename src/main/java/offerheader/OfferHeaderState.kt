package offerheader

/** The header view data of an offer, under the name the applied-offer row uses. */
typealias OfferHeaderState = header.ListingHeaderModel
