package app.network.body

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.network.generic.SCJsonSerializable

/**
 * Body with a single skill name
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class SkillBody(@field:JsonProperty("name") private val skillName: String) : SCJsonSerializable()
