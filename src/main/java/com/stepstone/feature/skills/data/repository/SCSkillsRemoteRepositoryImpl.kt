/*
 * Calls the skills backend to look up one skill by name, delete one by id and load the profile's
 * skill list, and converts the responses with SCSkillsMapper. getSkillByName and deleteSkill send
 * their request directly and block the calling thread. getSkills returns a deferred Single
 * instead.
 */
package com.stepstone.feature.skills.data.repository

import app.api3.FilterResponse
import app.api3.ResultResponse
import app.model.SkillModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import repository.RemoteSkillsRepository

@Singleton
class SCSkillsRemoteRepositoryImpl
@Inject
constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val skillsMapper: SCSkillsMapper
) : RemoteSkillsRepository {

    override fun getSkillByName(skillName: String): SkillModel {
        val networkResult = requestSkillByName(skillName)
        val filterResponse = networkResult.data
        // Throws a NullPointerException when the lookup response has no data.
        return skillsMapper.toSkillFromApi(filterResponse!!)
    }

    override fun getSkills(): Single<List<SkillModel>> {
        return requestSkillsList()
            .map { resultResponse -> skillsMapper.transform(resultResponse.data!!) }
    }

    override fun deleteSkill(skillId: String) {
        // The value returned by execute is not used, so the caller gets no result back.
        requestSkillDeletion(skillId)
    }

    private fun requestSkillDeletion(skillId: String) {
        val deleteSkillRequest = requestFactory.createSkillByIdRequest(skillId)
        requestManager.execute(deleteSkillRequest)
    }

    private fun requestSkillByName(skill: String): FilterResponse {
        val findSkillFilter = requestFactory.createSkillRequest(skill)
        return requestManager.execute(findSkillFilter)
    }

    private fun requestSkillsList(): Single<ResultResponse> {
        // This is deferred through Single.fromCallable, unlike the direct calls made by getSkillByName and
        // deleteSkill.
        return Single.fromCallable {
            // The factory call sits inside the callable, so each subscription builds and sends a
            // new profile request.
            val getSkillsProfile = requestFactory.createProfileRequest()
            requestManager.execute(getSkillsProfile)
        }
    }
}
