/*
 * Adapts an OfferModel to Listing without caching: every property reads the offer at the moment it
 * is accessed.
 */
package header

import app.model.ListingType
import app.model.OfferModel
import listing.Listing

/**
 * The header view data of an offer of a list: a promoted (BLAD) offer is highlighted, an offer
 * already opened is visited, it expires at its expiry date.
 */
class ListingHeaderModel(private val offer: OfferModel) : Listing {
    override val title: String get() = offer.title
    override val companyName: String get() = offer.companyName
    override val companyLogoUrl: String get() = offer.companyLogoUrl
    override val isSaved: Boolean get() = offer.isSaved
    override val isVisited: Boolean get() = offer.isAlreadySeen
    /**
     * Only the BLAD type counts as highlighted; every other ListingType reads false.
     */
    override val isHighlighted: Boolean get() = offer.type == ListingType.BLAD
    override val postedDate: Long get() = offer.datePosted
    /**
     * The update date is read from dateOriginal, and the active date from dateExpire.
     */
    override val updatedDate: Long get() = offer.dateOriginal
    override val activeDate: Long get() = offer.dateExpire
    override val employmentType: String? get() = offer.employmentType
    override val sectors: String? get() = offer.sector
    override val location: String get() = offer.location
    override val region: String? get() = null
    override val country: String? get() = offer.jobCountryCode
    override val labels: List<String> get() = offer.listingLabels
    /**
     * Both types are inferred from the offer's own properties.
     */
    override val applyStatus get() = offer.applyStatus
    override val applyType get() = offer.applyType

    /**
     * Gives the same answer as isHighlighted.
     */
    fun isPromoted(): Boolean = isHighlighted
}
