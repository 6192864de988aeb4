/*
 * Exposes profile education operations as lazy RxJava types, so nothing is built or sent until the
 * returned Completable or Single is subscribed. Writes ignore the response and complete once
 * execute returns. The read fetches the profile and hands its education list and qualifications
 * dictionary together to the mapper.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import app.api.EducationRepository

@Singleton
class UserEducationRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val userMapper: SCUserMapper
) : EducationRepository {

    /**
     * Any exception from building or executing the request becomes an onError signal of the
     * Completable instead of being thrown to the caller.
     */
    override fun saveEducation(educationItemModel: SCEducationItemModel) = Completable.fromCallable {
        requestManager.execute(requestFactory.createEducationRequest(educationItemModel))
    }

    override fun deleteEducation(educationItemModel: SCEducationItemModel) = Completable.fromCallable {
        requestManager.execute(requestFactory.createEducationUpdateRequest(educationItemModel))
    }

    override fun removeEducation(id: Int) = Completable.fromCallable {
        requestManager.execute(requestFactory.createIdBasedRequest(id))
    }

    override fun observeEducation(): Single<SCEducationModel> =
        Single.fromCallable {
            val response = requestManager.execute(requestFactory.createSimpleRequest())
            val profile = response.data?.profile
            // Missing data, profile or list all fall back to empty lists, so a response without a
            // profile is mapped as emptyList() paired with emptyList().
            val educationList = profile?.educations ?: emptyList()
            val qualificationsList = profile?.qualificationsDictionary ?: emptyList()
            educationList to qualificationsList
        }
            .map { educationData ->
                val (educationList, qualificationsList) = educationData
                userMapper.toEducation(educationList, qualificationsList)
            }
}
