/*
 * Holds one applied job as read from or written to JSON, with each Kotlin property bound to its
 * JSON key; null properties are left out when serialising.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class AppliedJobApi {
    @JsonProperty("dateApplied")
    var dateApplied: Long = 0L
        private set

    @JsonProperty("companyName")
    lateinit var companyName: String

    @JsonProperty("companyLogoURL")
    var companyLogoUrl: String? = null
        private set

    @JsonProperty("listingTitle")
    lateinit var listingTitle: String

    @JsonProperty("listingId")
    lateinit var listingId: String
}
