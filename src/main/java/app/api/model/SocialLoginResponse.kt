/*
 * Holds a social-login JSON reply. Of its properties, only access_token, email and status are
 * lateinit, and the others default to null.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class SocialLoginResponse {
    /**
     * Reading a lateinit property that binding never set throws
     * UninitializedPropertyAccessException.
     */
    @JsonProperty("access_token")
    lateinit var accessToken: String
    @JsonProperty("email")
    lateinit var email: String
    @JsonProperty("firstName")
    var firstName: String? = null
    @JsonProperty("isNewUser")
    var isNewUser: Boolean? = null
    @JsonProperty("lastName")
    var lastName: String? = null
    @JsonProperty("pictureUrl")
    var pictureUrl: String? = null
    @JsonProperty("refresh_token")
    var refreshToken: String? = null
    @JsonProperty("status")
    lateinit var status: String
}
