package app.model

import java.io.Serializable

/**
 * One job listing as the app shows it, read from the API or from the local database. Fields the
 * source does not provide stay null; localId is set only once the listing is stored.
 */
data class Listing(
    val serverId: String? = null,
    val localId: Long? = null,
    val title: String? = null,
    val companyName: String? = null,
    val companyLogoUrl: String? = null,
    val datePosted: String? = null,
    val dateExpire: String? = null,
    val dateOriginal: String? = null,
    val url: String? = null,
    val location: String? = null,
    val salary: String? = null,
    val shortUrl: String? = null,
    val content: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val sectorType: String? = null,
    val isUpToDate: Boolean? = null,
    val isVisited: Boolean? = null,
    var applyStatus: ApplyStatusModel? = null,
    val applyUrl: String? = null,
    val applyType: ApplyType? = null,
    val favourite: FavouriteModel? = null,
    val sector: String? = null,
    val countryCode: String? = null,
    val languageCode: String? = null,
    val companyId: Long? = null,
    val zipAndRegion: String? = null,
    val jobCategory: String? = null,
    val employmentType: String? = null,
    val listingType: ListingType? = null,
    val source: String? = null,
    val jobCountryCode: String? = null,
    val customerType: String? = null,
    val listingPerformance: Double? = null,
    val salaryDetails: SalaryDetailsModel? = null,
    val labels: List<String> = emptyList(),
    val integrationStatus: String? = null,
    val solsaLor: ContactModel? = null
) : Serializable {

    /**
     * Only a listing of the non-default "Blad" type is a promoted one.
     */
    val isPromoted: Boolean
        get() = listingType == ListingType.BLAD
}
