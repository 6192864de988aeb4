/*
 * One batch of offer recommendations, with paging flags computed at construction.
 */
package app.model

data class SCUserRecommendationsModel(
        val userRecommendations: List<OfferModel> = emptyList(),
        val maxUserRecommendationsLimit: Int,
        val currentPage: Long,
        val maxPagesLimit: Long
) {
    val empty = userRecommendations.isEmpty()
    /**
     * True when either cap is hit, e.g. 5 of 20 items on page 3 of 3.
     */
    val limitReached = userRecommendations.size >= maxUserRecommendationsLimit || currentPage >= maxPagesLimit
}
