/*
 * Pairs an id with an optional type; both fields are private.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

class TypedIdApi constructor(@field:JsonProperty("id") private val id: String, @field:JsonProperty("type") private val type: String?)
