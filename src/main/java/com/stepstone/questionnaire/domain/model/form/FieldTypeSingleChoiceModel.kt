package com.stepstone.questionnaire.domain.model.form

import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

/**
 * A question answered by picking one of its items. The language screen gives it a label and the
 * preselected value instead of a question id and title.
 */
data class FieldTypeSingleChoiceModel(
    val id: String = "",
    val title: String = "",
    val items: List<ItemTypeIdValueModel> = emptyList(),
    val preselectedData: String = "",
    val label: String = "",
    /** The id of the preselected item, if any. */
    val typeId: Int? = null,
) : QuestionModel
