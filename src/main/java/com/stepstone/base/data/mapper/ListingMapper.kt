/*
 * Builds job listings in three shapes: database ListingEntity objects from full listing, offer and
 * applied-job API payloads, the domain Listing straight from a listing payload, and conversions
 * both ways between ListingEntity and Listing. Nested parts go to the injected mappers: apply
 * status, favourite, salary details and recruiter contact each have their own. Filling from
 * payloads and label encoding come from the converters functions. Enum fields cross layers by
 * constant name through four small helpers, which pass null through unchanged. Labels are kept on
 * the entity in encoded form and decoded again when read back into the model.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.ListingApi
import com.stepstone.base.api.AppliedJobApi
import com.stepstone.base.api.ListingBaseApi
import app.model.ApplyType
import com.stepstone.base.db.model.ListingEntity
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.db.model.ListingTypeDb
import javax.inject.Singleton
import converters.fillListingFromApi
import converters.fillListingFromOffer
import converters.encodeListingLabels
import converters.decodeListingLabels
import converters.parseListingTypeApi
import converters.parseApplyTypeApi
import toothpick.InjectConstructor
import app.model.ApplyType as ApplyTypeModel
import app.model.Listing
import app.model.ListingType

@Singleton
@InjectConstructor
class ListingMapper(
    private val applyStatusMapper: ApplyStatusMapper,
    private val favouriteMapper: FavouriteMapper,
    private val salaryDetailsMapper: SalaryDetailsMapper,
    private val solsaLorMapper: SolsaLorMapper,
    private val favouriteFactory: SCFavouriteFactory
) {

    /**
     * Creates a partial entity from an applied-job item. Only the id, title, company name and
     * logo, country and apply status are set, and isUpToDate is false. By contrast, fromListingApi
     * sets isUpToDate to true after filling every field from the full payload.
     */
    fun fromApplication(apiApplication: AppliedJobApi, countryCode: String): ListingEntity {
        return ListingEntity().apply {
            serverId = apiApplication.listingId
            title = apiApplication.listingTitle
            companyName = apiApplication.companyName
            companyLogoUrl = apiApplication.companyLogoUrl
            isUpToDate = false
            this.countryCode = countryCode
            applyStatus = applyStatusMapper.fromApiApplication(apiApplication)
        }
    }

    /**
     * Country and language come from the constructor, and fillListingFromApi then copies the
     * payload. isUpToDate is assigned after the fill, so its final value is true.
     */
    fun fromListingApi(listingApi: ListingApi, countryCode: String, languageCode: String): ListingEntity {
        return ListingEntity(countryCode, languageCode).apply {
            this.fillListingFromApi(listingApi)
            isUpToDate = true
        }
    }

    /**
     * Skips the entity and builds the domain Listing directly, with the caller choosing
     * isUpToDate. Type and applyType take two steps: parseListingTypeApi and parseApplyTypeApi
     * turn the API text into database enums, then fromDbListingType and fromDbApplyType rename
     * these into model enums. Salary details are mapped only when present. solsaLor is null unless
     * the recruiter has an email or a phone number. Labels are copied as given, without the
     * encoding used for the entity.
     */
    fun fromListingApiUpToDate(listingApi: ListingApi, countryCode: String,
                               languageCode : String,
                               isUpToDate: Boolean): Listing {
        return Listing(
            serverId = listingApi.id,
            countryCode = countryCode,
            title = listingApi.title,
            companyName = listingApi.companyName,
            companyLogoUrl = listingApi.companyLogoUrl,
            dateExpire = listingApi.dateExpire,
            datePosted = listingApi.datePosted,
            dateOriginal = listingApi.dateOriginal,
            url = listingApi.url,
            sector = listingApi.sector,
            location = listingApi.location,
            salary = listingApi.salary,
            employmentType = listingApi.employmentType,
            listingType = fromDbListingType(parseListingTypeApi(listingApi.type)),
            jobCountryCode = listingApi.jobCountry,
            source = listingApi.sourceSiteId,
            shortUrl = listingApi.shortUrl,
            content = listingApi.content,
            latitude = listingApi.latitude,
            longitude = listingApi.longitude,
            sectorType = listingApi.sectorType,
            isUpToDate = isUpToDate,
            applyUrl = listingApi.applyUrl,
            applyType = fromDbApplyType(parseApplyTypeApi(listingApi.applyType)),
            languageCode = languageCode,
            companyId = listingApi.companyId,
            zipAndRegion = listingApi.zipAndRegion,
            jobCategory = listingApi.jobCategory,
            customerType = listingApi.customerType,
            listingPerformance = listingApi.listingPerformance,
            salaryDetails = listingApi.salaryDetails?.let{salaryDetailsMapper.toSalaryDetails(it)},
            labels = listingApi.listingLabels,
            integrationStatus = listingApi.integrationStatus,
            solsaLor = solsaLorMapper.toSolsaLorModel(listingApi.recruiter)
        )
    }

    /**
     * Fills a new entity from an offer payload through fillListingFromOffer. Unlike
     * fromListingApi, it leaves isUpToDate at whatever value the entity's constructor gives.
     */
    fun fromOfferApi(offerApi: ListingBaseApi, countryCode: String, languageCode: String): ListingEntity {

        return ListingEntity(countryCode, languageCode).apply {
            this.fillListingFromOffer(offerApi)
        }
    }

    /**
     * This helper and the next three convert enums by constant name and return null for null
     * input. A name missing from the target enum makes valueOf throw IllegalArgumentException; for
     * example, ListingTypeDb.X becomes ListingType.X only if ListingType declares X.
     */
    fun fromDbApplyType(applyType: ApplyType?) =
        applyType?.let { ApplyTypeModel.valueOf(applyType.name) }

    fun toApplyTypeDb(applyTypeModel: ApplyTypeModel?) =
        applyTypeModel?.let { ApplyType.valueOf(applyTypeModel.name) }

    fun fromDbListingType(type: ListingTypeDb?) : ListingType? {
        return type?.let { ListingType.valueOf(type.name) }
    }

    fun toListingTypeDb(typeModel: ListingType?) =
        typeModel?.let { ListingTypeDb.valueOf(typeModel.name) }

    /**
     * Copies the entity into the domain model, carrying its database id across as localId, along
     * with the visited flag. The nested apply status and favourite are converted only when
     * present, and the stored labels are decoded back into the model's form.
     */
    fun toListingModel(listingDb: ListingEntity): Listing {
        return Listing(
            serverId = listingDb.serverId,
            localId = listingDb.id,
            title = listingDb.title,
            companyName = listingDb.companyName,
            companyLogoUrl = listingDb.companyLogoUrl,
            datePosted = listingDb.datePosted,
            dateExpire = listingDb.dateExpire,
            dateOriginal = listingDb.dateOriginal,
            url = listingDb.url,
            location = listingDb.location,
            salary = listingDb.salary,
            shortUrl = listingDb.shortUrl,
            content = listingDb.content,
            latitude = listingDb.latitude,
            longitude = listingDb.longitude,
            sectorType = listingDb.sectorType,
            isUpToDate = listingDb.isUpToDate,
            isVisited = listingDb.isVisited,
            applyStatus = listingDb.applyStatus?.let { applyStatusMapper.toApplyStatusModel(it) },
            applyUrl = listingDb.applyUrl,
            applyType = fromDbApplyType(listingDb.applyType),
            favourite = listingDb.favourite?.let { favouriteMapper.toFavouriteModel(it) },
            sector = listingDb.sector,
            countryCode = listingDb.countryCode,
            languageCode = listingDb.languageCode,
            companyId = listingDb.companyId,
            zipAndRegion = listingDb.zipAndRegion,
            jobCategory = listingDb.jobCategory,
            employmentType = listingDb.employmentType,
            listingType = fromDbListingType(listingDb.listingType),
            source = listingDb.source,
            jobCountryCode = listingDb.jobCountryCode,
            customerType = listingDb.customerType,
            listingPerformance = listingDb.listingPerformance,
            labels = listingDb.listingLabels.decodeListingLabels()
        )
    }

    fun toListingDb(listingModel: Listing): ListingEntity {
        return ListingEntity().apply {
            serverId = listingModel.serverId
            title = listingModel.title
            id = listingModel.localId
            companyName = listingModel.companyName
            companyLogoUrl = listingModel.companyLogoUrl
            datePosted = listingModel.datePosted
            dateExpire = listingModel.dateExpire
            dateOriginal = listingModel.dateOriginal
            url = listingModel.url
            location = listingModel.location
            salary = listingModel.salary
            shortUrl = listingModel.shortUrl
            content = listingModel.content
            listingModel.latitude?.let { latitude = it.toDouble() }
            listingModel.longitude?.let { longitude = it.toDouble() }
            sectorType = listingModel.sectorType
            listingModel.isUpToDate?.let { isUpToDate = it }
            listingModel.isVisited?.let { isVisited = it }
            applyStatus = listingModel.applyStatus?.let { applyStatusMapper.toDbApplyStatus(it) }
            applyUrl = listingModel.applyUrl
            applyType = toApplyTypeDb(listingModel.applyType)
            favourite = listingModel.favourite?.let { favouriteMapper.toDbFavourite(it) }
            sector = listingModel.sector
            countryCode = listingModel.countryCode
            languageCode = listingModel.languageCode
            listingModel.companyId?.let { companyId = it.toLong() }
            zipAndRegion = listingModel.zipAndRegion
            employmentType = listingModel.employmentType
            listingType = toListingTypeDb(listingModel.listingType)
            source = listingModel.source
            jobCountryCode = listingModel.jobCountryCode
            zipAndRegion = listingModel.zipAndRegion
            jobCategory = listingModel.jobCategory
            listingType = toListingTypeDb(listingModel.listingType)
            source = listingModel.source
            jobCountryCode = listingModel.jobCountryCode
            customerType = listingModel.customerType
            listingModel.listingPerformance?.let { listingPerformance = it.toDouble() }
            // Labels are encoded for storage here, the counterpart of the decodeListingLabels call
            // in toListingModel.
            listingLabels = listingModel.labels.encodeListingLabels()
        }
    }

}
