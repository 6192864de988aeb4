/*
 * Maps an offer payload into an OfferModel, replacing missing text fields with empty strings. The
 * type text is turned into a ListingType, and salary details go through the injected
 * SalaryDetailsMapper.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.ListingBaseApi
import app.model.ListingType
import app.model.OfferModel
import toothpick.InjectConstructor

@InjectConstructor
class OfferMapper(
    private val salaryDetailsMapper: SalaryDetailsMapper,
) {

    fun fromOfferItem(dataItem: ListingBaseApi): OfferModel {
        return OfferModel(
            id = dataItem.id.orEmpty(),
            title = dataItem.title.orEmpty(),
            companyName = dataItem.companyName.orEmpty(),
            companyLogoUrl = dataItem.companyLogoUrl.orEmpty(),
            datePosted =  dataItem.datePosted!!.toLong(),
            dateExpire =  dataItem.dateExpire!!.toLong(),
            dateOriginal =  dataItem.dateOriginal!!.toLong(),
            location =  dataItem.location.orEmpty(),
            salary =  dataItem.salary.orEmpty(),
            employmentType = dataItem.employmentType,
            section = dataItem.section.orEmpty(),
            sector =  dataItem.sector,
            type = dataItem.type.orEmpty().parseListingType(),
            salaryDetailsModel = salaryDetailsMapper.toSalaryDetails(dataItem.salaryDetails),
            listingLabels = dataItem.listingLabels
        )
    }

    /**
     * Matching is exact and case-sensitive: "Default" and "Blad" map to their constants. Any other
     * text falls back to DEFAULT, including the empty string a null type becomes; for example,
     * "blad" gives DEFAULT.
     */
    private fun String.parseListingType(): ListingType {
        return when (this) {
            "Default" -> ListingType.DEFAULT
            "Blad" -> ListingType.BLAD
            else -> ListingType.DEFAULT
        }
    }
}
