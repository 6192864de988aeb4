package questionnaireapi

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One question of the profile questionnaire as the server sends it. Its kind is told by which
 * one of the item lists, autosuggest or openQuestion is set.
 */
class SingleChoiceQuestionApi(
    @field:JsonProperty("id") var id: String = "",
    @field:JsonProperty("title") var title: String = "",
    @field:JsonProperty("subtitle") var subtitle: String? = null,
    @field:JsonProperty("helpText") var helpText: String? = null,
    @field:JsonProperty("required") var required: Boolean = false,
    @field:JsonProperty("singleChoiceItems") var singleChoiceItems: List<ItemTypeIdValueApi>? = null,
    @field:JsonProperty("dropdownItems") var dropdownItems: List<ItemTypeIdValueApi>? = null,
    @field:JsonProperty("singleChoiceWithDropdownItems") var singleChoiceWithDropdownItems: List<SingleChoiceWithDropdownItemApi>? = null,
    @field:JsonProperty("autosuggest") var autosuggest: AutosuggestApi? = null,
    @field:JsonProperty("openQuestion") var openQuestion: OpenQuestionApi? = null
)
