/*
 * Fetches suggested skills from the network, using either a job description or a single skill
 * name, and turns the returned string list into selectable skills. Skills from a description are
 * tagged JD_2_SKILL and skills from a skill name are tagged SKILL_2_SKILL. Each public method
 * wraps a blocking request in Single.fromCallable, so the request is built and sent only when the
 * Single is subscribed, on the subscribing thread.
 */
package com.stepstone.feature.skills.data.repository

import app.api3.StringListResponse
import app.model.SelectableSkillModel
import app.model.SkillSource
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import io.reactivex.Single
import javax.inject.Singleton
import toothpick.InjectConstructor
import repository.RelatedSkillsRepository

@Singleton
@InjectConstructor
class SCRelatedSkillsRepositoryImpl(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val skillsMapper: SCSkillsMapper
) : RelatedSkillsRepository {

    override fun findJdSkills(description: String): Single<List<SelectableSkillModel>> {
        return requestSkillsByDescription(description)
            .map { skillsResponse -> skillsMapper.toRelatedSkills(skillsResponse.data!!, SkillSource.JD_2_SKILL) }
    }

    override fun findSkillSkills(description: String): Single<List<SelectableSkillModel>> {
        return requestSkillsOf(description)
            .map { skillsResponse -> skillsMapper.toRelatedSkills(skillsResponse.data!!, SkillSource.SKILL_2_SKILL) }
    }

    private fun requestSkillsByDescription(description: String): Single<StringListResponse> {
        // The factory and the manager are called only from inside the block given to Single.fromCallable.
        return Single.fromCallable {
            val findJdSkills = requestFactory.createJobTitleRequest(description)
            requestManager.execute(findJdSkills)
        }
    }

    private fun requestSkillsOf(skill: String): Single<StringListResponse> {
        return Single.fromCallable {
            // The single name goes in a one-element array because this factory method takes an
            // array of skills.
            val request = requestFactory.createSkillsRequest(arrayOf(skill))
            requestManager.execute(request)
        }
    }
}
