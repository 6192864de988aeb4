/*
 * Jackson fills this class and skips unknown keys; an absent "errors" key leaves errors null
 * rather than an empty list.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A GraphQL answer: the result under "data" and the failures, if any, under "errors".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class SCGraphQlResponse<T> {
    @JsonProperty("data")
    var data: T? = null

    @JsonProperty("errors")
    var errors: List<SCBaseError>? = null
}
