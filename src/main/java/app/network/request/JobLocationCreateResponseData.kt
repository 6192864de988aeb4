/*
 * Holds the created job location's EntityId, read from the createWorkPreferencesJobLocation JSON
 * key.
 */
package app.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import entity.EntityId

data class JobLocationCreateResponseData(
    @field:JsonProperty("createWorkPreferencesJobLocation")
    val jobLocationId: EntityId = EntityId()
)
