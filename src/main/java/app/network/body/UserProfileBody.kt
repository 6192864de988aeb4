/*
 * Holds a user's first and last name for a profile request.
 */
package app.network.body

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCJsonSerializable

/**
 * NON_NULL drops null properties from the JSON; both names here are non-null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class UserProfileBody(@field:JsonProperty("firstName") private var firstName: String,
                      @field:JsonProperty("lastName") private var lastName: String)
    : SCJsonSerializable()
