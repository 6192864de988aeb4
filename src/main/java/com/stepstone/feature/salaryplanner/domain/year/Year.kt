package com.stepstone.feature.salaryplanner.domain.year

/** A calendar year, such as the current one that the survey's year questions count from. */
data class Year(val value: Int)
