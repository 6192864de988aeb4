/*
 * Jackson-mapped id and text pair for a qualifications dictionary, defaulting to -1 and an empty
 * string.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class QualificationsDictionaryApi(
    @field:JsonProperty("id") val id: Int = -1,
    @field:JsonProperty("value") val value: String? = ""
) {
    override fun toString(): String {
        return "SCQualificationsDictionaryApi(id=" + id + ", value=" + value + ")"
    }
}
