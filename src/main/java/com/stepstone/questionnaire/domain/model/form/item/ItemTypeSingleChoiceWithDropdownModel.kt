/*
 * Serializable like the question models, so an option list can travel in fragment arguments. The
 * form turns options and sub-items into plain id-value items for its views.
 */
package com.stepstone.questionnaire.domain.model.form.item

/**
 * One option of a single choice with a drop-down: its id, its text, and the sub-options offered
 * once it is picked.
 */
data class ItemTypeSingleChoiceWithDropdownModel(
    val id: Int,
    val value: String,
    val description: String?,
    val hint: String?,
    val subItems: List<SubItemTypeIdValueModel>,
) : java.io.Serializable {

    data class SubItemTypeIdValueModel(
        val id: Int,
        val value: String,
    ) : java.io.Serializable
}
