/*
 * Holds one API error, bound by Jackson to the JSON keys message, code and extensions, each
 * optional.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.annotation.JsonProperty

data class SCBaseError(
        @JsonProperty("message") var message: String? = null,
        @JsonProperty("code") var code: String? = null,
        @JsonProperty("extensions") var extensions: SCExtensions? = null
)
