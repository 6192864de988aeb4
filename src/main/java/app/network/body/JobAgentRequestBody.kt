/*
 * Carries the what and where search terms and a jobAgentSource string; Jackson writes each under
 * the key of the same name.
 */
package app.network.body

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCJsonSerializable

/**
 * NON_NULL keeps null properties out of the JSON.
 */
@Suppress("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
class JobAgentRequestBody(@field:JsonProperty("what") private var what: String,
                          @field:JsonProperty("where") private var where: String,
                          @field:JsonProperty("jobAgentSource") private var jobAgentSource: String) :
        SCJsonSerializable()
