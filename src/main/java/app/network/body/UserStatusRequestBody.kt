/*
 * Carries one email address, which Jackson writes under the key email.
 */
package app.network.body

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCJsonSerializable

class UserStatusRequestBody(@field:JsonProperty("email") private val email: String) : SCJsonSerializable()
