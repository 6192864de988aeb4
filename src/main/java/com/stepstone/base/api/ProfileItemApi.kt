/*
 * Holds one profile entry as an id and a text value, bound to JSON through their backing fields
 * and compared by both.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

class ProfileItemApi(
        @field:JsonProperty("id") val id: Int = -1,
        @field:JsonProperty("value") val value: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileItemApi) return false

        if (id != other.id) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Example: id 2 with value "a" hashes to 31 * 2 + 97 = 159.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfileItemApi(id=$id, value=$value)"
    }
}
