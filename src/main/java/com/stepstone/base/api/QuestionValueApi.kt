/*
 * Pairs an optional value with an optional display label, both mutable, and compares instances by
 * both strings.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

class QuestionValueApi(
        @field:JsonProperty("value") var value: String? = null,
        @field:JsonProperty("label") var label: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionValueApi) return false

        if (value != other.value) return false
        if (label != other.label) return false

        return true
    }

    /**
     * A null string contributes 0, so an instance with both fields null hashes to 0 and equals any
     * other all-null instance.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QuestionValueApi(value=$value, label=$label)"
    }
}
