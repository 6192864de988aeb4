package com.stepstone.questionnaire.domain.model.form

/**
 * A question answered with free text.
 */
data class FieldTypeOpenQuestionModel(
    val id: String,
    val title: String,
) : QuestionModel
