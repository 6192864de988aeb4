/*
 * Jackson fills the profile from JSON. id, the names and email default to empty strings and
 * letRecruiterFindMe to false; the other fields stay null when absent. The three Int fields are
 * kept as raw numbers. Unlike the other API classes this one has no @JsonIgnoreProperties, so
 * unknown keys are skipped only if the mapper is configured to skip them.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The signed-in user's profile as GET users/profile returns it (the data of RecommendationApiCall).
 */
class RecommendationResponse {
    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("firstName")
    var firstName: String = ""

    @JsonProperty("lastName")
    var lastName: String = ""

    @JsonProperty("email")
    var email: String = ""

    @JsonProperty("letRecruiterFindMe")
    var letRecruiterFindMe: Boolean = false

    @JsonProperty("phoneNumber")
    var phoneNumber: String? = null

    @JsonProperty("profileSummary")
    var profileSummary: String? = null

    @JsonProperty("dateUpdated")
    var dateUpdated: String? = null

    @JsonProperty("jobTitle")
    var jobTitle: String? = null

    @JsonProperty("educationLevel")
    var educationLevel: Int? = null

    @JsonProperty("salaryRange")
    var salaryRange: Int? = null

    @JsonProperty("salaryPeriod")
    var salaryPeriod: Int? = null
}
