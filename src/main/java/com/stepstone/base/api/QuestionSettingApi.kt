/*
 * Holds a question's required flag and maximum length, both mutable and compared by value.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

class QuestionSettingApi(
        @field:JsonProperty("required") var required: Boolean = false,
        @field:JsonProperty("maxLength") var maxLength: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionSettingApi) return false

        if (required != other.required) return false
        if (maxLength != other.maxLength) return false

        return true
    }

    /**
     * The flag counts as 1 or 0, so required with maxLength 10 hashes to 31 * 1 + 10 = 41;
     * changing either var while the object sits in a hash set changes its hash.
     */
    override fun hashCode(): Int {
        var result = if (required) 1 else 0
        result = 31 * result + maxLength
        return result
    }

    override fun toString(): String {
        return "QuestionSettingApi(required=$required, maxLength=$maxLength)"
    }
}
