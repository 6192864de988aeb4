/*
 * Carries the email, first name and last name for creating a user; Jackson writes each under the
 * key of the same name.
 */
package app.network.body

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCJsonSerializable

/**
 * NON_NULL drops null properties, though all three values here are non-null Strings.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class CreateUserBody(@field:JsonProperty("email") private var email: String,
                     @field:JsonProperty("firstName") private var firstName: String,
                     @field:JsonProperty("lastName") private var lastName: String) : SCJsonSerializable()
