/*
 * Holds one work-history entry: a mutable id, position, employer, start and end dates kept as
 * text, and an optional current-job flag. Strings default to empty and id to -1, and equality,
 * hashing and the string form all use the same six fields.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

class WorkExperienceApi(
        @field:JsonProperty("id") var id: Int = -1,
        @field:JsonProperty("position") var position: String = "",
        @field:JsonProperty("companyName") var companyName: String = "",
        @field:JsonProperty("startDate") var startDate: String = "",
        @field:JsonProperty("endDate") var endDate: String = "",
        @field:JsonProperty("isCurrent") var isCurrent: Boolean? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkExperienceApi) return false

        // Dates are compared as exact text, so the same date written in two formats makes entries
        // unequal.
        if (id != other.id) return false
        if (position != other.position) return false
        if (companyName != other.companyName) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (isCurrent != other.isCurrent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + position.hashCode()
        result = 31 * result + companyName.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        // Kotlin's hashCode on a nullable value gives 0 for null, so an unset isCurrent adds 0
        // instead of throwing.
        result = 31 * result + isCurrent.hashCode()
        return result
    }

    /**
     * The text starts with SCWorkExperienceApi rather than the class name, so log searches must
     * use that prefix.
     */
    override fun toString(): String {
        return "SCWorkExperienceApi(id=$id, position=$position, companyName=$companyName," +
                " startDate=$startDate, endDate=$endDate, isCurrent=$isCurrent)"
    }
}
