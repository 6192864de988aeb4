package com.stepstone.questionnaire.domain.model.form

import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel

/**
 * A question answered by picking one of its options and then, where the option has them, one of
 * its sub-options.
 */
data class FieldTypeSingleChoiceWithDropdownModel(
    val id: String,
    val title: String,
    val hint: String?,
    val isMandatory: Boolean,
    val options: List<ItemTypeSingleChoiceWithDropdownModel>,
) : QuestionModel
