package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * A location or sector that the API offers as a search criterion: its id (key) and its name
 * (value).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CriterionApi(
    @JsonProperty("key") val key: String = "",
    @JsonProperty("value") val value: String = ""
) : Serializable
