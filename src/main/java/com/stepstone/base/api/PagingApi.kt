/*
 * Each total is a Long and stays 0 when the JSON lacks it; Serializable lets a PagingApi be stored
 * with Java serialization.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * How many listings a search found in each section of the result, beyond the page returned.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class PagingApi : Serializable {
    @JsonProperty("allMainOffersSize") var allMainOffersSize: Long = 0
    @JsonProperty("allRegionalExtendedOffersSize") var allRegionalExtendedOffersSize: Long = 0
    @JsonProperty("allRecommendedOffersSize") var allRecommendedOffersSize: Long = 0
}
