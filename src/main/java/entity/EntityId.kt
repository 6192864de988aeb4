package entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The id that a GraphQL mutation returns for the entity it created; null when the answer has none.
 */
data class EntityId(
    @field:JsonProperty("id")
    val id: Int? = null
)
