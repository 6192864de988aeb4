/*
 * Converts API listings into the stored ListingEntity by changing it in place, and maps API
 * strings to stored enums and back. An apply type matching no apiValue becomes OTHER while null
 * stays null, and an alert frequency goes out as its enum name.
 */
package converters

import app.model.ApplyType
import com.stepstone.base.api.ListingApi
import com.stepstone.base.api.ListingBaseApi
import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.base.db.model.ListingEntity
import com.stepstone.base.db.model.ListingTypeDb
import org.json.JSONArray

/**
 * Copies the fields of a search result item onto the stored listing.
 */
fun ListingEntity.fillListingFromOffer(offerApi: ListingBaseApi) {
    serverId = offerApi.id
    title = offerApi.title
    companyName = offerApi.companyName
    companyLogoUrl = offerApi.companyLogoUrl
    datePosted = offerApi.datePosted
    dateExpire = offerApi.dateExpire
    dateOriginal = offerApi.dateOriginal
    url = offerApi.url
    location = offerApi.location
    salary = offerApi.salary
    sector = offerApi.sector
    employmentType = offerApi.employmentType
    // The API's type string is mapped here, so an unknown type is stored as DEFAULT.
    listingType = parseListingTypeApi(offerApi.type)
    jobCountryCode = offerApi.jobCountry
    source = offerApi.sourceSiteId
    // Labels are stored as one JSON array string, for example ["Top","New"] for a two-element
    // list.
    listingLabels = offerApi.listingLabels.encodeListingLabels()
}

/**
 * Copies a full listing onto the stored one; its content counts as downloaded.
 */
fun ListingEntity.fillListingFromApi(listingApi: ListingApi) {
    // The summary fields are copied first, then the detail fields are laid over them.
    fillListingFromOffer(listingApi)
    shortUrl = listingApi.shortUrl
    content = listingApi.content
    latitude = listingApi.latitude
    longitude = listingApi.longitude
    sectorType = listingApi.sectorType
    applyUrl = listingApi.applyUrl
    applyType = parseApplyTypeApi(listingApi.applyType)
    zipAndRegion = listingApi.zipAndRegion
    companyId = listingApi.companyId
    jobCategory = listingApi.jobCategory
    customerType = listingApi.customerType
    listingPerformance = listingApi.listingPerformance
    // Marks the entity as holding the full content, unlike one filled only from a search result.
    isDownloaded = true
}

/**
 * Labels are kept in one column as a JSON array; decodeListingLabels reads them back.
 */
fun List<String>.encodeListingLabels(): String = JSONArray(this).toString()

fun String?.decodeListingLabels(): List<String> {
    // Null, empty or whitespace text gives an empty list; any other text must be a JSON array or
    // JSONArray throws.
    if (isNullOrBlank()) return emptyList()
    val array = JSONArray(this)
    return (0 until array.length()).map { array.getString(it) }
}

/**
 * "Default" and "Blad" as the API writes them; any other value counts as a default listing.
 */
fun parseListingTypeApi(listingType: String?): ListingTypeDb? = when (listingType) {
    // Null stays null, so an absent type is not stored as DEFAULT.
    null -> null
    "Blad" -> ListingTypeDb.BLAD
    else -> ListingTypeDb.DEFAULT
}

/**
 * Matches the API value of the apply type; an unknown value is OTHER.
 */
fun parseApplyTypeApi(applyType: String?): ApplyType? =
    applyType?.let { value -> ApplyType.values().firstOrNull { it.apiValue == value } ?: ApplyType.OTHER }

/**
 * The API takes the frequency of an alert by its name, e.g. "ONCE_A_DAY".
 */
fun frequencyToApi(frequency: AlertFrequency?): String? = frequency?.name
