package com.stepstone.feature.salaryplanner.domain.answers.model

/** A job title suggested for the text the user typed. */
data class JobTitleAnswer(val id: String, val name: String)
