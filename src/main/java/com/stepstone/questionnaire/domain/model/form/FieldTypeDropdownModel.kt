package com.stepstone.questionnaire.domain.model.form

import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

/**
 * A question answered by picking one of its options from a drop-down list; the placeholder is
 * shown while none is picked.
 */
data class FieldTypeDropdownModel(
    val id: String,
    val title: String,
    val hint: String?,
    val placeholder: String?,
    val isMandatory: Boolean,
    val options: List<ItemTypeIdValueModel>,
) : QuestionModel
