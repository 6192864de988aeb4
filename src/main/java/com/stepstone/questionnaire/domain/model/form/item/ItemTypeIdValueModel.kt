package com.stepstone.questionnaire.domain.model.form.item

/**
 * One choice of a question: its numeric id and the text shown for it.
 */
data class ItemTypeIdValueModel(
    val id: Int,
    val value: String,
) : java.io.Serializable
