/*
 * Copies the application id and redirect URL from the API response into the domain success model,
 * holding no state of its own.
 */
package com.stepstone.feature.apply.domain.mapper

import app.jobapply.SCJobApplicationSuccessfulModel
import jobapplication.model.SCJobApplicationResponseModel
import javax.inject.Singleton

/**
 * Maps Job Application API response model into [SCJobApplicationSuccessfulModel]
 */

@Singleton
class SCJobApplicationSuccessResponseMapper {

    fun map(jobApplicationApiModel: SCJobApplicationResponseModel): SCJobApplicationSuccessfulModel = with(jobApplicationApiModel) {
        SCJobApplicationSuccessfulModel(jobApplicationId, redirectUrl)
    }
}
