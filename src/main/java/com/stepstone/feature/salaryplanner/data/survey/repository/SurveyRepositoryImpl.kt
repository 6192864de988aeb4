/*
 * Works with the salary planner's survey in two places: the server, read through SCSurveyApi, and
 * the settings store. The store holds the answers so far as Gson JSON of SurveyData and the last
 * step by its enum name. storeSurvey reads the kept answers, lays the step's non-null answers over
 * them and writes the whole JSON back. Every read and write is deferred until subscription and
 * runs on the subscriber's thread.
 */
package com.stepstone.feature.salaryplanner.data.survey.repository

import app.api.SettingsStore as PreferencesRepository
import com.stepstone.feature.salaryplanner.data.survey.api.SCSurveyApi
import com.stepstone.feature.salaryplanner.domain.survey.repository.SurveyRepository
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException
import com.google.gson.Gson
import survey.SurveyData
import survey.SurveyRequestBody
import survey.SurveyResponse
import survey.SurveyResult
import survey.SurveyStep
import toothpick.InjectConstructor

@InjectConstructor
class SurveyRepositoryImpl(
    private val surveyApi: SCSurveyApi,
    private val preferencesRepository: PreferencesRepository
) : SurveyRepository {

    /**
     * A user without a stored survey (an answer without content) gets Empty; failures are errors.
     */
    override fun getSurveyFromServer(userId: String?): Single<SurveyResult> =
        surveyApi.survey(userId).map { response ->
            val survey = response.body()
            // The status check comes first because an error response also has a null body, which
            // would otherwise be read as Empty.
            when {
                !response.isSuccessful -> throw HttpException(response)
                survey != null -> SurveyResult.Success(survey)
                else -> SurveyResult.Empty
            }
        }

    /**
     * Drops the survey answers and step kept on the device, so the planner starts anew.
     */
    override fun deleteStoredSurvey(): Completable = Completable.fromAction {
        // Blank values are what both getters read as nothing stored.
        preferencesRepository.setString(STORED_SURVEY_KEY, "")
        preferencesRepository.setString(STORED_SURVEY_STEP_KEY, "")
    }

    /**
     * The last questionnaire step the user finished on this device; NONE when none is stored.
     */
    override fun getStoredSurveyStep(): Single<SurveyStep> = Single.fromCallable {
        val stored = preferencesRepository.getString(STORED_SURVEY_STEP_KEY).orEmpty()
        // Matching by name instead of valueOf turns an unknown or blank value into NONE rather
        // than an error.
        SurveyStep.values().firstOrNull { it.name == stored } ?: SurveyStep.NONE
    }

    /** The answers kept on the device so far (none answered when nothing is kept). */
    override fun getStoredSurvey(): Single<SurveyResponse> = Single.fromCallable {
        val stored = preferencesRepository.getString(STORED_SURVEY_KEY).orEmpty()
        // Malformed JSON makes Gson throw, and fromCallable passes that on as the Single's error.
        SurveyResponse(if (stored.isBlank()) SurveyData() else Gson().fromJson(stored, SurveyData::class.java))
    }

    /** Adds the step's answers to those kept (an answer the step leaves empty keeps its earlier value). */
    override fun storeSurvey(body: SurveyRequestBody): Completable = getStoredSurvey().flatMapCompletable { kept ->
        val data = kept.surveyData
        Completable.fromAction {
            // Example: kept salary 50000 and job type full-time, with a step body holding job type
            // part-time and no salary, give part-time and 50000; a null in the body never clears a
            // kept answer.
            val merged = SurveyData(
                body.jobType ?: data.jobType,
                body.workingHours ?: data.workingHours,
                body.salary ?: data.salary,
                body.salaryVariables ?: data.salaryVariables,
                body.jobTitle ?: data.jobTitle,
                body.employerLocation ?: data.employerLocation,
                body.skills ?: data.skills
            )
            preferencesRepository.setString(STORED_SURVEY_KEY, Gson().toJson(merged))
        }
    }

    override fun storeSurveyStep(step: SurveyStep): Completable = Completable.fromAction {
        preferencesRepository.setString(STORED_SURVEY_STEP_KEY, step.name)
    }

    private companion object {
        /**
         * Changing either key strands what users already stored: reads would find nothing and
         * start at NONE with no answers.
         */
        const val STORED_SURVEY_KEY = "salaryPlannerStoredSurvey"
        const val STORED_SURVEY_STEP_KEY = "salaryPlannerStoredSurveyStep"
    }
}
