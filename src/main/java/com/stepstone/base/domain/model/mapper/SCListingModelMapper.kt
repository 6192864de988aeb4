package com.stepstone.base.domain.model.mapper

import app.api.SettingsStore
import app.model.Listing
import app.model.OfferModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Converts between a listing as the listing screen holds it and the same listing as an item of a
 * result list. Dates are milliseconds, kept as text in the listing; an offer's listing is stored
 * under the app's country, as every listing the device keeps.
 */
@Singleton
class SCListingModelMapper @Inject constructor(private val preferencesRepository: SettingsStore) {

    fun map(offer: OfferModel): Listing = Listing(
        serverId = offer.id,
        title = offer.title,
        companyName = offer.companyName,
        companyLogoUrl = offer.companyLogoUrl,
        datePosted = offer.datePosted.toString(),
        dateExpire = offer.dateExpire.toString(),
        dateOriginal = offer.dateOriginal.toString(),
        location = offer.location,
        salary = offer.salary,
        isVisited = offer.isAlreadySeen,
        applyStatus = offer.applyStatus,
        applyType = offer.applyType,
        sector = offer.sector,
        countryCode = preferencesRepository.getCountryName(),
        companyId = offer.jobCompanyId,
        employmentType = offer.employmentType,
        listingType = offer.type,
        jobCountryCode = offer.jobCountryCode,
        listingPerformance = offer.listingPerformance,
        salaryDetails = offer.salaryDetailsModel,
        labels = offer.listingLabels
    )

    /**
     * A listing without a date gets 0 for it; a listing is shown in the main section.
     */
    fun toOfferModel(listing: Listing): OfferModel = OfferModel(
        id = listing.serverId.orEmpty(),
        title = listing.title.orEmpty(),
        jobCountryCode = listing.jobCountryCode,
        jobCompanyId = listing.companyId,
        companyName = listing.companyName.orEmpty(),
        companyLogoUrl = listing.companyLogoUrl.orEmpty(),
        datePosted = listing.datePosted?.toLongOrNull() ?: 0L,
        dateExpire = listing.dateExpire?.toLongOrNull() ?: 0L,
        dateOriginal = listing.dateOriginal?.toLongOrNull() ?: 0L,
        location = listing.location.orEmpty(),
        salary = listing.salary.orEmpty(),
        salaryDetailsModel = listing.salaryDetails,
        employmentType = listing.employmentType,
        sector = listing.sector,
        type = listing.listingType,
        applyType = listing.applyType,
        section = MAIN_SECTION,
        isSaved = listing.favourite != null,
        isAlreadySeen = listing.isVisited == true,
        applyStatus = listing.applyStatus,
        listingPerformance = listing.listingPerformance,
        listingLabels = listing.labels
    )

    /**
     * The listing from the server with what only the device knows about it.
     */
    fun merge(remoteListing: Listing, localListing: Listing): Listing = remoteListing.copy(
        localId = localListing.localId,
        isVisited = localListing.isVisited,
        applyStatus = localListing.applyStatus,
        favourite = localListing.favourite
    )

    private companion object {
        const val MAIN_SECTION = "main"
    }
}
