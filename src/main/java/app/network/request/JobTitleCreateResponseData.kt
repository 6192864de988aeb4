/*
 * Holds a created job title's EntityId, read from the createWorkPreferencesJobTitle key.
 */
package app.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import entity.EntityId

data class JobTitleCreateResponseData(
    @field:JsonProperty("createWorkPreferencesJobTitle")
    val jobTitleId: EntityId = EntityId()
)
