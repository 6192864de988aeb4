/*
 * Translates work-experience entries between the UI model, which holds YearMonth dates, and the
 * domain model, which holds string dates. Both date directions go through
 * WorkExperienceDateMapper, so a null UI date becomes an empty string and a blank domain string
 * becomes a null date.
 */
package com.stepstone.feature.workexperience.presentation.model

import com.stepstone.base.domain.model.WorkExperienceModel
import mw.WorkExperienceUiModel
import toothpick.InjectConstructor

@InjectConstructor
class WorkExperienceModelMapper(
    private val dateMapper: WorkExperienceDateMapper,
) {

    fun toDomainModel(model: WorkExperienceUiModel): WorkExperienceModel = with(model) {
        // A UI model without an id gets -1 in the domain model; toPresentationModel copies the id
        // back unchanged.
        WorkExperienceModel(
            id = id ?: -1,
            company = companyName,
            position = jobTitle,
            startDate = dateMapper.formatDate(startDate),
            endDate = dateMapper.formatDate(endDate),
            isCurrent = isCurrentlyWorking,
        )
    }

    fun toPresentationModel(model: WorkExperienceModel): WorkExperienceUiModel = with(model) {
        WorkExperienceUiModel(
            id = id,
            companyName = company,
            jobTitle = position,
            startDate = dateMapper.parseDate(startDate),
            endDate = dateMapper.parseDate(endDate),
            isCurrentlyWorking = isCurrent,
        )
    }
}
