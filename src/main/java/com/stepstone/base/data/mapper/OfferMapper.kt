package com.stepstone.base.data.mapper

import com.stepstone.base.api.ListingBaseApi
import app.model.ListingType
import app.model.Offer
import toothpick.InjectConstructor

@InjectConstructor
class OfferMapper(
    private val salaryDetailsMapper: SalaryDetailsMapper,
) {

    /**
     * The three dates are converted with toLong, so a source value that cannot convert fails the
     * whole mapping.
     */
    fun fromOfferItem(dataItem: ListingBaseApi): Offer {
        return Offer(
            id = dataItem.id,
            title = dataItem.title,
            companyName = dataItem.companyName,
            companyLogoUrl = dataItem.companyLogoUrl,
            datePosted =  dataItem.datePosted.toLong(),
            dateExpire =  dataItem.dateExpire.toLong(),
            dateOriginal =  dataItem.dateOriginal.toLong(),
            location =  dataItem.location,
            salary =  dataItem.salary,
            employmentType = dataItem.employmentType,
            section = dataItem.section,
            sector =  dataItem.sector,
            offerType = dataItem.listingType.parseListingType(),
            salaryDetails = salaryDetailsMapper.toSalaryDetails(dataItem.salaryDetails),
            labels = dataItem.listingLabels
        )
    }

    /**
     * Only the exact strings "Default" and "Blad" are recognised, and matching is case sensitive.
     * Anything else, including an empty string, falls back to DEFAULT.
     */
    private fun String.parseListingType(): ListingType {
        return when (this) {
            "Default" -> ListingType.DEFAULT
            "Blad" -> ListingType.BLAD
            else -> ListingType.DEFAULT
        }
    }
}
