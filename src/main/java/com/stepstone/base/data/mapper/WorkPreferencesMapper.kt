/*
 * Builds a WorkPreferencesModel from a WorkPreferencesApi, converting job titles and job locations
 * with toSingleTitleModels and putting an empty list in place of either field when it is null.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.WorkPreferencesApi
import com.stepstone.base.domain.model.WorkPreferencesModel
import converters.toSingleTitleModels
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class WorkPreferencesMapper() {

    fun mapToModel(api: WorkPreferencesApi) =
        WorkPreferencesModel(
            jobTitles = api.jobTitles?.toSingleTitleModels() ?: emptyList(),
            jobLocations = api.jobLocations?.toSingleTitleModels() ?: emptyList()
        )
}
