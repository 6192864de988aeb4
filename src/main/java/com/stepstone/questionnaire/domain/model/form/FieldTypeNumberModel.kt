package com.stepstone.questionnaire.domain.model.form

/**
 * A question answered with a number.
 */
data class FieldTypeNumberModel(
    val id: String,
    val title: String,
) : QuestionModel
