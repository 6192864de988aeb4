package com.stepstone.feature.skills.data.repository

import app.api3.StringListResponse
import app.model.SelectableSkillModel
import app.model.SkillSource
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import p10.v_2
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

    /**
     * The free-text description is sent through the job-title request. Results are tagged
     * JD_2_SKILL.
     */
    override fun findJdSkills(description: String): v_2<List<SelectableSkillModel>> {
        return requestSkillsByDescription(description)
            .map { skillsResponse -> skillsMapper.toRelatedSkills(skillsResponse.data!!, SkillSource.JD_2_SKILL) }
    }

    /**
     * Results are tagged SKILL_2_SKILL so callers can tell them apart from the description-based
     * JD_2_SKILL ones.
     */
    override fun findSkillSkills(description: String): v_2<List<SelectableSkillModel>> {
        return requestSkillsOf(description)
            .map { skillsResponse -> skillsMapper.toRelatedSkills(skillsResponse.data!!, SkillSource.SKILL_2_SKILL) }
    }

    private fun requestSkillsByDescription(description: String): v_2<StringListResponse> {
        // The factory and the manager are called only from inside the block given to v_2.fromCallable.
        return v_2.fromCallable {
            val findJdSkills = requestFactory.createJobTitleRequest(description)
            requestManager.execute(findJdSkills)
        }
    }

    private fun requestSkillsOf(skill: String): v_2<StringListResponse> {
        return v_2.fromCallable {
            // The single skill is sent as a one-element array.
            val request = requestFactory.createSkillsRequest(arrayOf(skill))
            requestManager.execute(request)
        }
    }
}
