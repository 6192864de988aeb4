package com.stepstone.base.domain.model

/**
 * The job titles and job locations that the user prefers.
 */
data class WorkPreferencesModel(
    val jobTitles: List<JobDetailsModel> = emptyList(),
    val jobLocations: List<JobDetailsModel> = emptyList()
)
