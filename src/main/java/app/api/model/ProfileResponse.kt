/*
 * Unwraps the JSON profile object, which stays null until bound or when absent.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.ProfileApi

class ProfileResponse {
    @JsonProperty("profile")
    var profile: ProfileApi? = null
}
