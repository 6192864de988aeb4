package com.stepstone.base.domain.model

import java.io.Serializable

/**
 * One job of the user's work experience; isCurrent marks the job the user still has. Dates are as
 * the API gives them. id is the server's, -1 for a new entry.
 */
data class WorkExperienceModel(
    val id: Int = -1,
    val position: String = "",
    val company: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val isCurrent: Boolean? = null
) : Serializable
