/*
 * Holds an auth token response, mapping its snake_case JSON keys onto Kotlin properties.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

open class AuthTokenApi {
    @JsonProperty("token_type")
    private var tokenType: String? = null

    @JsonProperty("expires_in")
    var expiresIn: String? = null
        private set

    @JsonProperty("access_token")
    lateinit var accessToken: String

    @JsonProperty("refresh_token")
    lateinit var refreshToken: String

    /**
     * The JSON key "id" is read into userId.
     */
    @JsonProperty("id")
    var userId: String? = null
        private set
}
