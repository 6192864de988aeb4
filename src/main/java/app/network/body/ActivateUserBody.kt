package app.network.body

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCJsonSerializable

/**
 * Body carrying the secret hash
 */
class ActivateUserBody(@field:JsonProperty("secretHash") private val secretHash: String) : SCJsonSerializable()
