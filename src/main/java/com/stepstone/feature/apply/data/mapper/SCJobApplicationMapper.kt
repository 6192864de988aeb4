/*
 * Maps an ApplicationRedirect into SCJobApplicationResponseModel; a null input still yields a
 * model, with redirectUrl and jobApplicationId both null.
 */
package com.stepstone.feature.apply.data.mapper

import app.api.model.ApplicationRedirect
import jobapplication.model.SCJobApplicationResponseModel
import javax.inject.Singleton

@Singleton
class SCJobApplicationMapper {

    fun mapJobApplication(jobApplicationApiModel: ApplicationRedirect?) =
        SCJobApplicationResponseModel(
            redirectUrl = jobApplicationApiModel?.redirectUrl,
            jobApplicationId = jobApplicationApiModel?.jobApplicationId
        )
}
