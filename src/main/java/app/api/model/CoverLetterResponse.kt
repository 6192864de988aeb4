package app.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.stepstone.base.api.CriterionApi
import java.io.Serializable

/**
 * Payload of the criteria request: the criteria (locations or sectors) of one facet type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CoverLetterResponse(
    @JsonProperty("criteria") val criteria: List<CriterionApi> = emptyList()
) : Serializable
