package recommendations

import app.model.OfferModel
import tracking2.SearchAndListingTrackingInfo

/**
 * One recommended offer of the discover tab, with the tracking info of its place in the list.
 */
data class UserRecommendationModel(
    val offer: OfferModel,
    val trackingInfo: SearchAndListingTrackingInfo
)
