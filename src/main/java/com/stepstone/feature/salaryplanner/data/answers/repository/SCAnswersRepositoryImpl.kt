/*
 * Fetches salary planner answer data through the API and maps network responses to domain models.
 * Job titles, skills and dynamic skills are requested with the language code from
 * SCAnswersLanguageProvider, read on each call. Universities are requested with a type and region
 * mapped from UniversityOption. The full answer set is cached as text in the settings store:
 * getAnswers serves the stored copy once the key exists and otherwise fetches and stores it, while
 * refreshAnswers always refetches it and overwrites the cache.
 */
package com.stepstone.feature.salaryplanner.data.answers.repository

import com.stepstone.feature.salaryplanner.domain.answers.repository.AnswersRepository
import com.stepstone.feature.salaryplanner.data.answers.api.SCAnswersApi
import com.stepstone.feature.salaryplanner.domain.answers.model.Answers
import com.stepstone.feature.salaryplanner.domain.answers.model.DynamicSkillAnswer as DynamicSkill
import com.stepstone.feature.salaryplanner.domain.answers.model.JobTitleAnswer as JobTitle
import com.stepstone.feature.salaryplanner.domain.answers.model.SkillAnswer as Skill
import com.stepstone.feature.salaryplanner.domain.answers.model.UniversityInstituteAnswer as University
import answersmodel.UniversityOptionMapper
import answersnetwork.AnswersMapper
import answersnetwork.AnswersResponse
import answersnetwork.DynamicSkillMapper
import answersnetwork.DynamicSkillResponse
import answersnetwork.JobTitleMapper
import answersnetwork.JobTitleRequest
import answersnetwork.JobTitleResponse
import answersnetwork.SkillMapper
import answersnetwork.SkillResponse
import answersnetwork.UniversityMapper
import answersnetwork.UniversityResponse
import com.stepstone.feature.salaryplanner.data.network.interceptor.SCAnswersLanguageProvider
import io.reactivex.Completable
import io.reactivex.Single
import com.stepstone.feature.salaryplanner.domain.answers.model.UniversityOption
import app.api.SettingsStore as PreferencesRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCAnswersRepositoryImpl(
    private val answersApi: SCAnswersApi,
    private val preferencesRepository: PreferencesRepository,
    private val languageProvider: SCAnswersLanguageProvider
) : AnswersRepository {

    override fun getJobTitles(input: String): Single<List<JobTitle>> {
        val languageCode = languageProvider.getLanguageCode()
        // Job titles are sent as a request body holding the input and a one-element language list,
        // unlike skills, which pass the language and the input as separate arguments.
        return answersApi.jobTitle(
            JobTitleRequest(
                input = input,
                languageCodes = listOf(languageCode)
            )
        ).map(::toDomainJobTitles)
    }

    override fun getSkills(input: String): Single<List<Skill>> {
        val languageCode = languageProvider.getLanguageCode()
        return answersApi.skills(languageCode, input)
            .map(::toDomainSkills)
    }

    override fun getDynamicSkills(input: String): Single<List<DynamicSkill>> {
        val languageCode = languageProvider.getLanguageCode()
        return answersApi.dynamicSkills(languageCode, input)
            .map(::toDomainDynamicSkills)
    }

    override fun getAnswers(): Single<Answers> {
        // The cache has no expiry: once answers are stored, this returns them without a network
        // call until refreshAnswers replaces them.
        return if (preferencesRepository.hasKey(STORED_ANSWERS_KEY)) {
            getStoredAnswers()
        } else {
            getAndStoreAnswers()
        }
    }

    override fun refreshAnswers(): Completable {
        return getAndStoreAnswers().ignoreElement()
    }

    /**
     * Storing happens inside map, so the settings are written only after the request and mapping
     * succeed.
     */
    private fun getAndStoreAnswers(): Single<Answers> {
        return answersApi.answers().map(::toAnswersResponse).map(::storeAnswers)
    }

    private fun getStoredAnswers(): Single<Answers> {
        // Reading and parsing run eagerly when getAnswers is called, not on subscription, so a
        // parse failure throws from getAnswers instead of being emitted as an error.
        return preferencesRepository.getString(STORED_ANSWERS_KEY)
            .run(AnswersMapper::fromStored)
            .run { Single.just(this) }
    }

    /**
     * Returns the same answers after writing them, so it can serve as a map step that passes the
     * value on.
     */
    private fun storeAnswers(answers: Answers) = answers.apply {
        answers.run(AnswersMapper::toStored)
            .run { preferencesRepository.setString(STORED_ANSWERS_KEY, this) }
    }

    private fun toDomainSkills(it: List<SkillResponse>) = SkillMapper.toDomain(it)

    private fun toAnswersResponse(it: AnswersResponse) = AnswersMapper.toDomain(it)

    private fun toDomainUniversities(it: List<UniversityResponse>) = UniversityMapper.toDomain(it)

    private fun toDomainJobTitles(it: List<JobTitleResponse>) = JobTitleMapper.toDomain(it)

    private fun toDomainDynamicSkills(it: List<DynamicSkillResponse>) =
        DynamicSkillMapper.toDomain(it)

    override fun getUniversities(
        type: UniversityOption,
        region: UniversityOption
    ): Single<List<University>> {
        // The options are converted into the API's type and region parameters before the request.
        return answersApi.universities(
            type.run(UniversityOptionMapper::toType),
            region.run(UniversityOptionMapper::toRegion)
        ).map(::toDomainUniversities)
    }

    private companion object {
        // The answer options are stored as JSON text under this settings key.
        const val STORED_ANSWERS_KEY = "salaryPlannerStoredAnswers"
    }
}
