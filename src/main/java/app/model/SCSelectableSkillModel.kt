/*
 * Wraps a skill with mutable matched and selected flags, plus whether and how it was added.
 */
package app.model

import java.io.Serializable

typealias SelectableSkillModel = SCSelectableSkillModel

data class SCSelectableSkillModel(
    val skill: SkillModel,

    var isMatched: Boolean = false,

    var isSelected: Boolean = false,

    val addedManually: Boolean = false,

    val skillSource: SkillSource? = null,

    ) : Serializable
