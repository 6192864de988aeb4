/*
 * Holds accumulated pages of search results split into main, regional-extended and recommended
 * offers, with each section's total and the page offset. Derived values are computed once at
 * construction, so each copy made by mergeWith recomputes them. updateOffers returns replaced
 * lists without altering this instance.
 */
package app.model

data class SCSearchResultsDataModel(
    val mainOffers: List<OfferModel> = emptyList(),
    val regionalExtendedOffers: List<OfferModel> = emptyList(),
    val recommendedOffers: List<OfferModel> = emptyList(),
    val allMainOffersSize: Long = -1,
    val allRegionalExtendedOffersSize: Long = -1,
    val allRecommendedOffersSize: Long = -1,
    val offset: Long = -1,
    val isMpsEnabled: Boolean = false
) {

    val empty = mainOffers.isEmpty() && regionalExtendedOffers.isEmpty() && recommendedOffers.isEmpty()

    /**
     * Assumes pages of 50: offset 100 with sizes 120, 20 and 0 gives 150 >= 140, so true. With
     * every size at its -1 default the sum is -3, and the result is also true.
     */
    val endReached =
        (offset + 50L) >= allMainOffersSize + allRegionalExtendedOffersSize + allRecommendedOffersSize

    val allSizesKnown =
        allMainOffersSize != -1L && allRegionalExtendedOffersSize != -1L && allRecommendedOffersSize != -1L

    val allOfferIds = mainOffers.ids() +
        regionalExtendedOffers.ids() +
        recommendedOffers.ids()

    private val allOffers = (mainOffers + regionalExtendedOffers + recommendedOffers).toMutableList()

    fun getTotalOffersSize(): Long = if (allSizesKnown) {
        allMainOffersSize + allRegionalExtendedOffersSize + allRecommendedOffersSize
    } else {
        -1
    }

    /**
     * Appends the lists. Totals stay from this model if the new page is empty, offset always comes
     * from the new page, and isMpsEnabled is kept from this one.
     */
    fun mergeWith(newModel: SCSearchResultsDataModel): SCSearchResultsDataModel = this.copy(
        mainOffers = this.mainOffers + newModel.mainOffers,
        regionalExtendedOffers = this.regionalExtendedOffers + newModel.regionalExtendedOffers,
        recommendedOffers = this.recommendedOffers + newModel.recommendedOffers,
        allMainOffersSize = if (newModel.empty) this.allMainOffersSize else newModel.allMainOffersSize,
        allRegionalExtendedOffersSize =
            if (newModel.empty) this.allRegionalExtendedOffersSize else newModel.allRegionalExtendedOffersSize,
        allRecommendedOffersSize =
            if (newModel.empty) this.allRecommendedOffersSize else newModel.allRecommendedOffersSize,
        offset = newModel.offset
    )

    /**
     * Scans the construction-time snapshot; the first match wins in main, regional, recommended
     * order.
     */
    fun findOfferById(listingId: String): OfferModel? =
        if (empty) null else allOffers.firstOrNull { it.offerId == listingId }

    fun updateOffers(offersToUpdate: List<OfferModel>): Triple<List<OfferModel>, List<OfferModel>, List<OfferModel>> {
        var newMainOffers = mainOffers.toMutableList()
        var newRecommendedOffers = recommendedOffers.toMutableList()
        var newRegionalOffers = regionalExtendedOffers.toMutableList()
        offersToUpdate.forEach { offerToUpdate ->
            newMainOffers = replaceOffer(offerToUpdate, newMainOffers)
            newRegionalOffers = replaceOffer(offerToUpdate, newRegionalOffers)
            newRecommendedOffers = replaceOffer(offerToUpdate, newRecommendedOffers)
        }
        // The order is main, recommended, regional, unlike the constructor. The lists are copies,
        // so this model is unchanged.
        return Triple(newMainOffers, newRecommendedOffers, newRegionalOffers)
    }

    private fun replaceOffer(
        offerToUpdate: OfferModel,
        listToUpdate: MutableList<OfferModel>
    ): MutableList<OfferModel> {
        listToUpdate.forEachIndexed { index, offer ->
            if (offerToUpdate.offerId == offer.offerId) {
                // Replaces every match in place; offers absent from a list are not added to it.
                listToUpdate[index] = offerToUpdate
            }
        }
        return listToUpdate
    }
}
