/*
 * Wrapping Survey in Response lets callers read the status and an empty body; Retrofit leaves out
 * the userId parameter when it is null.
 */
package com.stepstone.feature.salaryplanner.data.survey.api

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import survey.Survey

/**
 * The salary planner's survey service: the survey stored for a user (no content when there is none).
 */
interface SCSurveyApi {

    @GET("salary-planner/survey")
    fun survey(@Query("userId") userId: String?): Single<Response<Survey>>
}
