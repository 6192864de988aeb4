/*
 * Retrofit declarations for the salary planner's answer lookups; the paths are relative to the
 * base URL of the Retrofit instance that creates the interface. Each method returns a Single that
 * makes its request when subscribed and makes it again on every new subscription.
 */
package com.stepstone.feature.salaryplanner.data.answers.api

import answersnetwork.AnswersResponse
import answersnetwork.DynamicSkillResponse
import answersnetwork.JobTitleRequest
import answersnetwork.JobTitleResponse
import answersnetwork.SkillResponse
import answersnetwork.UniversityResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The salary planner's answers service: the options of the survey's choice questions and the
 * suggestions for its free-text questions.
 */
interface SCAnswersApi {

    @GET("salary-planner/answers")
    fun answers(): Single<AnswersResponse>

    @POST("salary-planner/job-titles")
    fun jobTitle(@Body request: JobTitleRequest): Single<List<JobTitleResponse>>

    /**
     * The language and query values travel as URL query parameters, which Retrofit encodes, so
     * free text can be passed as the user typed it.
     */
    @GET("salary-planner/skills")
    fun skills(@Query("language") languageCode: String, @Query("query") input: String): Single<List<SkillResponse>>

    @GET("salary-planner/dynamic-skills")
    fun dynamicSkills(@Query("language") languageCode: String, @Query("query") input: String): Single<List<DynamicSkillResponse>>

    @GET("salary-planner/universities")
    fun universities(@Query("type") type: String, @Query("region") region: String): Single<List<UniversityResponse>>
}
