/*
 * Serializable record of where a listing was opened from, plus optional recommendation placement.
 */
package tracking2

import java.io.Serializable

data class SCSearchAndListingTrackingInfo(
    val listingSource: String,
    val recommendationPage: String = "",
    val recommendationPosition: Int = -1
) : Serializable {
    /**
     * Needs both placement values: page "ZeroSearchResults" and position 3 give
     * "|3|ZeroSearchResults|", while defaults give null.
     */
    fun toTrackingString(): String? = if (recommendationPage.isNotEmpty() && recommendationPosition != -1) {
        "|$recommendationPosition|$recommendationPage|"
    } else {
        null
    }
}
