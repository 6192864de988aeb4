/*
 * Builds and finds skill chips in a ChipGroup. Each chip gets a fresh view id and keeps its skill
 * in the tag, and findSkillAt, findExactSkill and toSkill rely on both.
 */
package ui

import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.stepstone.base.core.ui.utils.extensions.childViews
import com.stepstone.feature.salaryplanner.domain.answers.model.SkillAnswer as Skill

/** Adds a checkable chip showing [skill] (with a close icon) to the group and returns it. */
fun ChipGroup.addSkillChip(skill: Skill): Chip = Chip(context).apply {
    id = View.generateViewId()
    text = skill.name
    // toSkill casts this tag back. A chip in the group without a Skill tag makes toSkill throw,
    // and with it findExactSkill, which calls toSkill on every chip. findExactSkill matches with
    // the skill's equals.
    tag = skill
    isCheckable = true
    isCloseIconVisible = true
}.also { addView(it) }

/** The chip of the group with the view id [id], if any. */
fun ChipGroup.findSkillAt(id: Int): Chip? = findViewById(id)

/** The chip of the group that shows [skill], if any. */
fun ChipGroup.findExactSkill(skill: Skill): Chip? = childViews.filterIsInstance<Chip>().firstOrNull { it.toSkill() == skill }

/** The skill the chip shows. */
fun Chip.toSkill(): Skill = tag as Skill
