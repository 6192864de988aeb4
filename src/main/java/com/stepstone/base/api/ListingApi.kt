/*
 * Models a job listing read from JSON. The primary constructor binds the listing-specific keys,
 * while the ListingBaseApi properties are not its parameters and are filled in afterwards, for
 * example by the secondary constructor. Equality, hashing and the string form each combine this
 * class's fourteen own fields with the matching ListingBaseApi method, so a new field must be
 * added to all three here.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every own property defaults to null or zero, and recruiter is read from the recruiterDetails key
 * rather than from a key of its own name.
 */
@Suppress("ArrayInDataClass")
class ListingApi(
        @JsonProperty("shortURL") val shortUrl: String? = null,
        @JsonProperty("content") val content: String? = null,
        @JsonProperty("latitude") val latitude: Double = 0.0,
        @JsonProperty("longitude") val longitude: Double = 0.0,
        @JsonProperty("sectorType") val sectorType: String? = null,
        @JsonProperty("applyURL") val applyUrl: String? = null,
        @JsonProperty("applyType") val applyType: String? = null,
        @JsonProperty("zipandregion") val zipAndRegion: String? = null,
        @JsonProperty("companyId") val companyId: Long = 0L,
        @JsonProperty("jobCategory") val jobCategory: String? = null,
        @JsonProperty("customerType") val customerType: String? = null,
        @JsonProperty("listingPerformance") val listingPerformance: Double = 0.0,
        @JsonProperty("integrationStatus") val integrationStatus: String? = null,
        @JsonProperty("recruiterDetails") val recruiter: SolsaLorApi? = null

) : ListingBaseApi() {

    /**
     * Builds a fully populated listing in one call by running the primary constructor with the own
     * fields and then writing each inherited property, so those properties must stay mutable in
     * ListingBaseApi. Any call that names a base parameter, such as title or listingLabels,
     * resolves to this overload.
     */
    constructor(
            shortUrl: String? = null,
            content: String? = null,
            latitude: Double = 0.0,
            longitude: Double = 0.0,
            sectorType: String? = null,
            applyUrl: String? = null,
            applyType: String? = null,
            zipAndRegion: String? = null,
            companyId: Long = 0L,
            jobCategory: String? = null,
            customerType: String? = null,
            listingPerformance: Double = 0.0,
            integrationStatus: String? = null,
            recruiter: SolsaLorApi? = null,
            id: String? = null,
            title: String? = null,
            companyName: String? = null,
            companyLogoUrl: String? = null,
            datePosted: String? = null,
            dateExpire: String? = null,
            dateOriginal: String? = null,
            url: String? = null,
            location: String? = null,
            salary: String? = null,
            sector: String? = null,
            employmentType: String? = null,
            type: String? = null,
            jobCountry: String? = null,
            section: String? = null,
            dateApplied: String? = null,
            sourceSiteId: String? = null,
            salaryDetails: SalaryDetailsApi? = null,
            listingLabels: List<String> = emptyList()
    ) : this(
        shortUrl, content, latitude, longitude, sectorType, applyUrl, applyType, zipAndRegion, companyId,
        jobCategory, customerType, listingPerformance, integrationStatus, recruiter
    ) {
        // Inherited values are written only after delegation returns, so ListingBaseApi's own
        // construction code sees its defaults, not these arguments; listingLabels defaults to an
        // empty list rather than null.
        this.id = id
        this.title = title
        this.companyName = companyName
        this.companyLogoUrl = companyLogoUrl
        this.datePosted = datePosted
        this.dateExpire = dateExpire
        this.dateOriginal = dateOriginal
        this.url = url
        this.location = location
        this.salary = salary
        this.sector = sector
        this.employmentType = employmentType
        this.type = type
        this.jobCountry = jobCountry
        this.section = section
        this.dateApplied = dateApplied
        this.sourceSiteId = sourceSiteId
        this.salaryDetails = salaryDetails
        this.listingLabels = listingLabels
    }

    /**
     * Two listings are equal only when they have the exact same runtime class,
     * ListingBaseApi.equals accepts them, and all fourteen own fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of an is check rejects subclasses and keeps the relation
        // symmetric; a null other gives a null class and fails here.
        if (javaClass != other?.javaClass) return false
        // Inherited state is checked before the own fields, so a base mismatch returns false
        // without any field comparisons below.
        if (!super.equals(other)) return false

        // The cast cannot fail because the class check above already matched.
        other as ListingApi

        if (shortUrl != other.shortUrl) return false
        if (content != other.content) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (sectorType != other.sectorType) return false
        if (applyUrl != other.applyUrl) return false
        if (applyType != other.applyType) return false
        if (zipAndRegion != other.zipAndRegion) return false
        if (companyId != other.companyId) return false
        if (jobCategory != other.jobCategory) return false
        if (customerType != other.customerType) return false
        if (listingPerformance != other.listingPerformance) return false
        if (integrationStatus != other.integrationStatus) return false
        if (recruiter != other.recruiter) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeding with the base hash and folding in the same fourteen fields that equals compares
        // keeps equal listings hashing equal; a null adds 0, so with a base hash of 0 and a null
        // shortUrl the value after the next step is 31 * 0 + 0 = 0.
        var result = super.hashCode()
        result = 31 * result + (shortUrl?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (sectorType?.hashCode() ?: 0)
        result = 31 * result + (applyUrl?.hashCode() ?: 0)
        result = 31 * result + (applyType?.hashCode() ?: 0)
        result = 31 * result + (zipAndRegion?.hashCode() ?: 0)
        result = 31 * result + companyId.hashCode()
        result = 31 * result + (jobCategory?.hashCode() ?: 0)
        result = 31 * result + (customerType?.hashCode() ?: 0)
        result = 31 * result + listingPerformance.hashCode()
        result = 31 * result + (integrationStatus?.hashCode() ?: 0)
        result = 31 * result + (recruiter?.hashCode() ?: 0)
        return result
    }

    /**
     * Own fields come first and the base description follows the colon, giving ListingApi(...):
     * then whatever ListingBaseApi.toString returns.
     */
    override fun toString(): String {
        return "ListingApi(shortUrl=$shortUrl, content=$content, latitude=$latitude, longitude=$longitude, " +
                "sectorType=$sectorType, applyUrl=$applyUrl, applyType=$applyType, zipAndRegion=$zipAndRegion, " +
                "companyId=$companyId, jobCategory=$jobCategory, customerType=$customerType, " +
                "listingPerformance=$listingPerformance, integrationStatus=$integrationStatus, " +
                "recruiter=$recruiter): ${super.toString()}"
    }
}
