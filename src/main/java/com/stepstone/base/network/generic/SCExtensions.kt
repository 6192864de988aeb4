/*
 * Jackson-bound extra error details: an optional httpStatus, read for 401 checks, and a
 * classification.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.annotation.JsonProperty

data class SCExtensions(
        @JsonProperty(required = false, value = "httpStatus") var httpStatus: Int?,
        @JsonProperty("classification") var classification: String? = null
)
