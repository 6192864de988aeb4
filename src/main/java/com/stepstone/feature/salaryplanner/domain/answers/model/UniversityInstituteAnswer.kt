package com.stepstone.feature.salaryplanner.domain.answers.model

/** A university of the chosen type and region. */
data class UniversityInstituteAnswer(val id: String, val name: String)
