/*
 * Holds a recruiter's name, job title, contact details and photo address, all optional; as a
 * Serializable data class it gets equality, copy and toString from these six fields.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class SolsaLorApi(
        @JsonProperty("firstName") val firstName: String? = null,
        @JsonProperty("lastName") val lastName: String? = null,
        @JsonProperty("jobTitle") val jobTitle: String? = null,
        @JsonProperty("email") val email: String? = null,
        @JsonProperty("phoneNumber") val phoneNumber: String? = null,
        @JsonProperty("photoURL") val photoUrl: String? = null
) : Serializable
