/*
 * Gives Jackson a class it can fill field by field; a field absent from the JSON keeps its
 * default, so a missing subItems leaves an empty list.
 */
package questionnaireapi

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A choice that, once picked, offers a list of sub-choices to pick one of.
 */
class SingleChoiceWithDropdownItemApi(
    @field:JsonProperty("id") var id: Int = 0,
    @field:JsonProperty("value") var value: String = "",
    @field:JsonProperty("description") var description: String? = null,
    @field:JsonProperty("hint") var hint: String? = null,
    @field:JsonProperty("subItems") var subItems: List<SubItemApi> = emptyList()
) {

    /**
     * Fills the same way: id is 0 and value is empty when they are absent.
     */
    class SubItemApi(
        @field:JsonProperty("id") var id: Int = 0,
        @field:JsonProperty("value") var value: String = ""
    )
}
