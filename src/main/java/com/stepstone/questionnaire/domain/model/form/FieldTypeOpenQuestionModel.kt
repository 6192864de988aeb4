package com.stepstone.questionnaire.domain.model.form

/**
 * A question answered with free text; limit is the longest answer allowed, if any.
 */
data class FieldTypeOpenQuestionModel(
    val id: String,
    val title: String,
    val hint: String? = null,
    val placeholder: String? = null,
    val limit: Int? = null,
) : QuestionModel
