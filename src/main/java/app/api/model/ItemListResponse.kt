/*
 * Wraps a JSON items array of SkillApi, which defaults to an empty list.
 */
package app.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.SkillApi

class ItemListResponse(
        @field:JsonProperty("items") var items: List<SkillApi> = emptyList()
)
