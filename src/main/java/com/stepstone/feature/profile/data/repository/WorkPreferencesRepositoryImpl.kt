/*
 * Implements job-details data access over network requests and two entity caches. Save and delete
 * send by-id requests. The two fetch methods look up a name and turn the returned id plus that
 * name into a JobDetailsModel. The observe methods stream whatever the caches hold. In this class
 * the caches are written only by clearCache, which downloads the profile's work preferences and
 * puts their titles and locations in. Every request runs inside fromCallable, so nothing is sent
 * until subscription and thrown errors reach the subscriber.
 */
package com.stepstone.feature.profile.data.repository

import app.jobdetails.repository.JobDetailsRepository
import app.network.request.JobLocationCreateResult
import app.network.request.JobTitleCreateResult
import com.stepstone.base.api.WorkPreferencesApi
import com.stepstone.base.data.mapper.WorkPreferencesMapper
import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class WorkPreferencesRepositoryImpl(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val mapper: WorkPreferencesMapper,
    private val jobTitleCache: JobTitleCache,
    private val jobLocationCache: JobLocationCache
) : JobDetailsRepository {

    override fun deleteJob(id: Int) = Completable.fromCallable {
        requestManager.execute((requestFactory.createOtherItemByIdRequest(id)))
    }

    override fun saveJob(id: Int) = Completable.fromCallable {
        requestManager.execute((requestFactory.createItemByIdRequest(id)))
    }

    override fun observeSavedJobs() = jobTitleCache.observe()

    override fun observeRecentJobs() = jobLocationCache.observe()

    override fun fetchJobDetails(name: String) =
        Single
            .fromCallable {
                // The response is mapped by the toDetails overload that matches its type. A
                // missing id throws inside map and is emitted as an error.
                requestManager.execute(requestFactory.createJobTitleSuggestRequest(name))
            }
            .map { response ->
                response.toDetails(name)
            }

    override fun fetchJobDetailsCached(name: String) =
        Single
            .fromCallable {
                requestManager.execute(requestFactory.createJobLocationRequest(name))
            }
            .map { response ->
                response.toDetails(name)
            }

    override fun clearCache() = Completable
        .fromCallable {
            // Runs a blocking fetch and puts the results into both caches; the Completable
            // completes once both puts return.
            fetchWorkPreferences()
        }

    private fun fetchWorkPreferences() {
        fetchWorkPreferencesResponse()
            .toModel()
            .let {
                jobTitleCache.put(it.jobTitles)
                jobLocationCache.put(it.jobLocations)
            }
    }

    private fun JobLocationCreateResult.toDetails(value: String): JobDetailsModel {
        // A null data and a null id both end up at the throw.
        val id = data?.jobLocationId?.id
            ?: throw IllegalStateException("Api errors should be handled by this point")
        return JobDetailsModel(id, value)
    }

    private fun JobTitleCreateResult.toDetails(value: String): JobDetailsModel {
        val id = data?.jobTitleId?.id
            ?: throw IllegalStateException("Api errors should be handled by this point")
        return JobDetailsModel(id, value)
    }

    private fun WorkPreferencesApi.toModel() = mapper.mapToModel(this)

    /**
     * Any missing level in the chain, for example a null profile, falls back to a
     * WorkPreferencesApi built with no arguments, so the mapper always receives an object.
     */
    private fun fetchWorkPreferencesResponse() =
        requestManager
            .execute(requestFactory.createNoArgRequest3())
            .data
            ?.profile
            ?.workPreferences
            ?: WorkPreferencesApi()
}
