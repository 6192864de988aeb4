/*
 * Jackson fills a listing's common fields from JSON and skips unknown keys. Every field but
 * listingLabels stays null when the JSON lacks it. equals and hashCode cover all nineteen fields,
 * so two listings with the same id still differ if any other value differs. toString prints only a
 * few identifying fields.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The fields that every listing from the API has, as an item of a search result or as a full
 * listing (ListingApi adds the rest).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class ListingBaseApi {
    @JsonProperty("id") var id: String? = null
    @JsonProperty("title") var title: String? = null
    @JsonProperty("companyName") var companyName: String? = null
    @JsonProperty("companyLogoUrl") var companyLogoUrl: String? = null
    @JsonProperty("datePosted") var datePosted: String? = null
    @JsonProperty("dateExpire") var dateExpire: String? = null
    @JsonProperty("dateOriginal") var dateOriginal: String? = null
    @JsonProperty("url") var url: String? = null
    @JsonProperty("location") var location: String? = null
    @JsonProperty("salary") var salary: String? = null
    @JsonProperty("sector") var sector: String? = null
    @JsonProperty("employmentType") var employmentType: String? = null
    @JsonProperty("type") var type: String? = null
    @JsonProperty("jobCountry") var jobCountry: String? = null
    @JsonProperty("section") var section: String? = null
    @JsonProperty("dateApplied") var dateApplied: String? = null
    @JsonProperty("sourceSiteId") var sourceSiteId: String? = null
    @JsonProperty("salaryDetails") var salaryDetails: SalaryDetailsApi? = null
    /**
     * Starts as an empty list, not null, so a listing whose JSON has no listingLabels key still
     * iterates cleanly.
     */
    @JsonProperty("listingLabels") var listingLabels: List<String> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes rather than using an instance check, so a subclass object never
        // equals a plain ListingBaseApi with the same values, and equality stays symmetric.
        if (javaClass != other?.javaClass) return false
        other as ListingBaseApi
        return id == other.id && title == other.title && companyName == other.companyName &&
                companyLogoUrl == other.companyLogoUrl && datePosted == other.datePosted &&
                dateExpire == other.dateExpire && dateOriginal == other.dateOriginal && url == other.url &&
                location == other.location && salary == other.salary && sector == other.sector &&
                employmentType == other.employmentType && type == other.type && jobCountry == other.jobCountry &&
                section == other.section && dateApplied == other.dateApplied && sourceSiteId == other.sourceSiteId &&
                salaryDetails == other.salaryDetails && listingLabels == other.listingLabels
    }

    /**
     * Hashes the same nineteen values that equals compares, gathered in a list, so equal listings
     * always get equal hashes; null fields are allowed in that list.
     */
    override fun hashCode(): Int = listOf(
        id, title, companyName, companyLogoUrl, datePosted, dateExpire, dateOriginal, url, location, salary,
        sector, employmentType, type, jobCountry, section, dateApplied, sourceSiteId, salaryDetails, listingLabels
    ).hashCode()

    /**
     * Prints only id, title, companyName, section and type, so two listings that differ in other
     * fields can print alike.
     */
    override fun toString(): String =
        "ListingBaseApi(id=$id, title=$title, companyName=$companyName, section=$section, type=$type)"
}
