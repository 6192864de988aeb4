/*
 * Contract for loading a survey from the server by user id, and for keeping, reading and deleting
 * a stored survey and the step reached, each as a Single or Completable.
 */
package com.stepstone.feature.salaryplanner.domain.survey.repository

import io.reactivex.Completable
import io.reactivex.Single
import survey.SurveyRequestBody
import survey.SurveyResponse
import survey.SurveyResult
import survey.SurveyStep

interface SurveyRepository {

    fun getSurveyFromServer(userId: String?): Single<SurveyResult>

    fun deleteStoredSurvey(): Completable

    fun getStoredSurveyStep(): Single<SurveyStep>

    fun getStoredSurvey(): Single<SurveyResponse>

    fun storeSurvey(body: SurveyRequestBody): Completable

    fun storeSurveyStep(step: SurveyStep): Completable
}
