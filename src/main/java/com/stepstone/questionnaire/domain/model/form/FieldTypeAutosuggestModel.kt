package com.stepstone.questionnaire.domain.model.form

/**
 * A question answered with a value picked from suggestions that come from the given address.
 */
data class FieldTypeAutosuggestModel(
    val title: String,
    val hint: String?,
    val helpText: String?,
    val placeholder: String?,
    val url: String?,
    val id: String = "",
) : QuestionModel
