/*
 * Holds a JSON status string, which is lateinit, so reading it before binding throws.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class StatusResponse {
    @JsonProperty("status")
    lateinit var status: String
}
