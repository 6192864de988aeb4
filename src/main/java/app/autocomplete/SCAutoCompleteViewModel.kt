package app.autocomplete

import viewholder.ViewHolderType

typealias AutoCompleteViewModel = SCAutoCompleteViewModel

/**
 * View Model holding the data of a single autocomplete suggestion.
 */
data class SCAutoCompleteViewModel(
    var description: CharSequence = "",
    val type: String? = null,
    val value: String? = null,
    val viewHolderType: ViewHolderType = ViewHolderType.SERVER_SUGGESTIONS,
    val id: String = ""
)
