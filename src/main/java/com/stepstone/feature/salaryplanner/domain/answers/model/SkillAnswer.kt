package com.stepstone.feature.salaryplanner.domain.answers.model

/** A skill suggested for the text the user typed. */
data class SkillAnswer(val id: String, val name: String)
