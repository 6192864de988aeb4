package com.stepstone.questionnaire.domain.model.form

import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

/**
 * A question answered by ticking check boxes, one for each item.
 */
data class FieldTypeConsentModel(
    val id: String,
    val title: String,
    val items: List<ItemTypeIdValueModel>,
) : QuestionModel
