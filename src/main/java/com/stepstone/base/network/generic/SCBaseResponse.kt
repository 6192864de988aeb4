/*
 * Jackson reads a response body into this class and skips any other top-level keys; a key that is
 * absent leaves its field null.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The envelope of an API response: the payload under "data", or the failure under "error".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class SCBaseResponse<T> {
    @JsonProperty("data")
    var data: T? = null

    @JsonProperty("error")
    var error: SCBaseError? = null
}
