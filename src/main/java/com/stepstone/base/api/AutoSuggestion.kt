package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One suggestion that the API gives for what the user types: its id, its kind and its text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AutoSuggestion(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("value") val value: String? = null
)
