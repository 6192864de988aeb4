/*
 * Top-level helpers that build the two alert types, passing every argument unchanged to the
 * constructor.
 */
package app.push

import alerts.ListingAlert
import alerts.NewOfferAlert

fun newOfferAlert(title: String, message: String, alertId: String, newOfferCount: Int): NewOfferAlert {
    return NewOfferAlert(title, message, alertId, newOfferCount)
}

fun listingAlert(title: String, message: String, alertId: String, listingId: String): ListingAlert {
    return ListingAlert(title, message, alertId, listingId)
}
