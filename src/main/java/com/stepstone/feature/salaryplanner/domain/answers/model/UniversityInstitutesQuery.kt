package com.stepstone.feature.salaryplanner.domain.answers.model

/** The chosen university type and region, which together select the universities to offer. */
data class UniversityInstitutesQuery(val university: UniversityOption, val institute: UniversityOption)
