/*
 * Carries one token for a social login.
 */
package app.network.body

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCJsonSerializable

/**
 * The token is written under the JSON key code.
 */
class SocialLoginBody(@field:JsonProperty("code") private val token: String) : SCJsonSerializable()
