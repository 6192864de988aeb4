package app.model

import java.io.Serializable

/**
 * Represents a search suggestion.
 *
 * @param description is the value of this suggestion.
 * @param type is the type of suggestion.
 * @param value is a value of the search tag.
 * @param id is the ID of this model.
 */
data class AutoSuggestModel @JvmOverloads constructor(
        var description: String = "",
        val type: String? = null,
        val value: String? = null,
        var id: String = ""
) : Serializable {

    /**
     * Fixed log format; description and id default to empty strings, not null.
     */
    override fun toString(): String {
        return "SCAutoSuggestModel(description=$description, type=$type, value=$value, id=$id)"
    }
}
