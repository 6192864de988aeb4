/*
 * Manages work experience entries by wrapping each request in an RxJava type that builds and
 * executes it on subscription. Only the update path reads the response, turning a non-empty errors
 * list into a GenericApiError. The other writes complete as soon as execute returns. The read
 * pulls the profile's work experience list, defaulting to empty, and maps it to domain models.
 */
package com.stepstone.base.data.repository

import com.android.volley.VolleyError
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import app.error.GenericApiError
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import app.api.WorkExperienceRepository

@Singleton
class UserWorkExperienceRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val userMapper: SCUserMapper
) : WorkExperienceRepository {

    override fun addWorkExperience(workExperienceModel: WorkExperienceModel) = Completable.fromCallable {
        requestManager.execute(requestFactory.createWorkExperienceUpdateRequest(workExperienceModel))
    }

    /**
     * A Single is used so the response can be inspected in flatMapCompletable before choosing
     * between complete and error.
     */
    override fun updateWorkExperience(workExperienceModel: WorkExperienceModel): Completable =
        Single.fromCallable {
            requestManager.execute(requestFactory.createWorkExperienceRequest(workExperienceModel))
        }.flatMapCompletable {
            // A response carrying errors fails with the message of the first one
            if (!it.errors.isNullOrEmpty()) {
                // With errors [A, B] the failure carries only A's message, and a null message is
                // passed on as null.
                val errorMessage = it.errors?.firstOrNull()?.message
                val appError = GenericApiError(VolleyError(errorMessage))
                Completable.error(appError)
            } else {
                Completable.complete()
            }
        }

    override fun deleteWorkExperience(id: Int) = Completable.fromCallable {
        requestManager.execute(requestFactory.createIdDeleteRequest(id))
    }

    override fun getWorkExperiences(): Single<List<WorkExperienceModel>> =
        Single.fromCallable {
            // A null data or profile, or a missing list, gives an empty list, so the mapper never
            // receives null.
            val apiList = requestManager.execute(requestFactory.createNoArgRequest2()).data?.profile?.workExperiences ?: emptyList()
            apiList
        }
            .map { workExperienceApi ->
                userMapper.toWorkExperiences(workExperienceApi)
            }
}
