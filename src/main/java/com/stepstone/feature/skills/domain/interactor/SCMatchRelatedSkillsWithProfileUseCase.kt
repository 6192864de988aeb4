/*
 * Builds a list of suggested skills for a job text and marks those the user already has in the
 * local profile. When the search flag is on and the text is non-empty, two remote lookups run in
 * parallel and are merged; if that yields nothing, the profile's own skills are returned instead.
 * Remote failures fall back to an empty list, so only a null parameter or a local repository error
 * reaches the subscriber as an error.
 */
package com.stepstone.feature.skills.domain.interactor

import app.model.SelectableSkillModel
import app.model.SkillModel
import app.search.input.FeatureFlags
import app.search2.StringSearchSource
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import toothpick.InjectConstructor
import repository.RelatedSkillsRepository
import repository.SkillsLocalRepository

@InjectConstructor
class SCMatchRelatedSkillsWithProfileUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val featureResolver: FeatureFlags,
    private val skillsLocalRepository: SkillsLocalRepository,
    private val relatedSkillsRepository: RelatedSkillsRepository
) : SingleUseCase<List<SelectableSkillModel>, String>(threadExecutor, postExecutionThread, rxFactory), StringSearchSource {

    /**
     * A null parameter fails with IllegalArgumentException. An empty string is allowed and simply
     * skips the remote lookups.
     */
    override fun buildUseCaseSingle(params: String?): Single<List<SelectableSkillModel>> {
        return params?.let { matchWithProfile(it) }
            ?: jobTitleError()
    }

    private fun jobTitleError() =
        Single.error<List<SelectableSkillModel>>(IllegalArgumentException("Job title params shouldn't be null"))

    private fun emptySkillsList() =
        Single.just<List<SelectableSkillModel>>(emptyList())

    private fun matchWithProfile(jobDescription: String): Single<List<SelectableSkillModel>> =
        selectSkillSource(jobDescription).flatMap {
            chooseSkillSource(it) // if JD2 & S2 empty, take profile skills
        }

    private fun selectSkillSource(jobDescription: String): Single<List<SelectableSkillModel>> {
        // Both the feature flag and a non-empty text are required. If either is missing, the
        // result is an empty list, which later falls back to profile skills.
        return if (isFeatureEnabled() && jobDescription.isNotEmpty()) getRelatedSkills(jobDescription) //fetch jd2 & s2 skills
        else emptySkillsList()
    }

    /**
     * Each source already recovers on its own, so this outer recovery only matters if zip or the
     * merge itself fails.
     */
    private fun getRelatedSkills(jobDescription: String): Single<List<SelectableSkillModel>> =
        combineSkillSources(jobDescription)
            .onErrorResumeNext(emptySkillsList())

    private fun combineSkillSources(jobDescription: String): Single<List<SelectableSkillModel>> =
        Single.zip(
            getJd2Skills(jobDescription),
            fetchS2Skills(jobDescription)
        ) { jd2Skills, s2skills -> mergeSkillLists(jd2Skills, s2skills) }

    /**
     * union keeps jd2Skills first, then adds new entries from s2Skills, and drops duplicates by
     * the model's equality. For example, [A, B] and [B, C] give [A, B, C].
     */
    private fun mergeSkillLists(
        jd2Skills: List<SelectableSkillModel>,
        s2Skills: List<SelectableSkillModel>
    ) =
        jd2Skills.union(s2Skills).toList()

    private fun getJd2Skills(jobDescription: String): Single<List<SelectableSkillModel>> =
        relatedSkillsRepository.findJdSkills(jobDescription).onErrorResumeNext(emptySkillsList())

    private fun fetchS2Skills(jobTitle: String): Single<List<SelectableSkillModel>> =
        relatedSkillsRepository.findSkillSkills(jobTitle).onErrorResumeNext(emptySkillsList())

    private fun chooseSkillSource(relatedSkills: List<SelectableSkillModel>): Single<List<SelectableSkillModel>> =
        if (relatedSkills.isEmpty()) getLocalSelectableSkills() // take skills from user profile
        else matchRelatedSkills(relatedSkills) // match with user profile

    private fun isFeatureEnabled() = featureResolver.isSearchEnabled()

    private fun containsSkill(relatedSkill: SkillModel, profileSkills: List<SkillModel>) =
        profileSkills.any { it.name == relatedSkill.name }

    /**
     * Mutates the related skill objects in place. A skill whose name exactly equals any profile
     * skill name (case-sensitive) gets isMatched and isSelected set to true; all others get false.
     * With related [Kotlin, Java] and profile [Kotlin], Kotlin is matched and selected, and Java
     * is neither.
     */
    private fun matchRelatedSkills(relatedSkills: List<SelectableSkillModel>) =
        getLocalSkills().map { profileSkills ->
            relatedSkills.map { relatedSkill ->
                val matchWithProfile = containsSkill(relatedSkill.skill, profileSkills)
                relatedSkill.isMatched = matchWithProfile
                relatedSkill.isSelected = matchWithProfile
                relatedSkill
            }
        }

    private fun getLocalSkills() = skillsLocalRepository.getAll()

    /**
     * Wraps each profile skill in a new SelectableSkillModel, leaving the flags at whatever that
     * constructor sets.
     */
    private fun getLocalSelectableSkills() =
        getLocalSkills().map { skillsList -> skillsList.map { skill -> SelectableSkillModel(skill) } }
}
