/*
 * Mutable JSON holder for an application ID and a redirect URL; each stays null when its key is
 * absent.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class ApplicationRedirect {
    @JsonProperty("jobApplicationId")
    var jobApplicationId : String? = null
    @JsonProperty("redirectUrl")
    var redirectUrl : String? = null
}
