/*
 * Maps job details to their names, keeping order and any duplicate names.
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.domain.model.JobDetailsModel

internal object JobLocationNamesMapper : (List<JobDetailsModel>) -> List<String> {
    override fun invoke(jobDetailsList: List<JobDetailsModel>) = jobDetailsList.map { it.name }
}
