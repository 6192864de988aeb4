package com.stepstone.base.domain.model

/**
 * A language suggested for what the user types: its id and its name.
 */
data class SCLanguageAutosuggestionModel(
    val id: String = "",
    val name: String = ""
)
