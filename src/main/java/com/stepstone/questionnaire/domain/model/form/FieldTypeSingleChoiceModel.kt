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
    val hint: String? = null,
    val isMandatory: Boolean = false,
) : QuestionModel {

    /** A question of the profile questionnaire, whose items the server calls options. */
    constructor(id: String, title: String, hint: String?, isMandatory: Boolean, options: List<ItemTypeIdValueModel>) :
        this(id = id, title = title, items = options, hint = hint, isMandatory = isMandatory)
}
