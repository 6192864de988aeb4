package model

import com.stepstone.base.domain.model.WorkExperienceModel

/**
 * The work experience form as the user fills it in. A new entry has neither id nor model; an
 * edited one keeps the id and the model it started from.
 */
data class WorkExperienceFormState(
    val jobTitle: String,
    val companyName: String,
    val startDate: MonthYear?,
    val endDate: MonthYear?,
    val id: Int? = null,
    val isCurrentlyWorking: Boolean? = null,
    val description: String? = null,
    val model: WorkExperienceModel? = null,
)
