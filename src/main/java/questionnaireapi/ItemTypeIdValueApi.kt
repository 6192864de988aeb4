package questionnaireapi

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One choice of a question: its numeric id and the text shown for it.
 */
class ItemTypeIdValueApi(
    @field:JsonProperty("id") var id: Int = 0,
    @field:JsonProperty("value") var value: String = ""
)
