/*
 * Jackson model of a JSON reply. A reply without count leaves 0, and unknown fields are ignored.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * How many listings match a search, without the listings themselves.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class JobDetailResponse {
    @JsonProperty("count") var count: Int = 0
}
