/*
 * Carries an offer picked from an alert, with its list position, the alert id and a since
 * timestamp.
 */
package alert

import app.model.OfferModel

data class SelectedOfferFromAlert(
    private val listingIndex: Int,
    val alertId: String,
    val sinceDate: Long,
    val listing: OfferModel
) {
    override fun toString(): String =
        "SCSelectedOfferItemFromAlertModel(listingIndex=$listingIndex, alertId=$alertId, sinceDate=$sinceDate, listing=$listing)"
}
