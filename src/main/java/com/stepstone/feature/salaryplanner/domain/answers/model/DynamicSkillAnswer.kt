package com.stepstone.feature.salaryplanner.domain.answers.model

/** A skill found by the free-text skill search. */
data class DynamicSkillAnswer(val id: String, val name: String)
