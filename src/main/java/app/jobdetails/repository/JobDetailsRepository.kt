/*
 * Job details storage contract: clearing the cache, saving or deleting jobs by id, streaming saved
 * and recent job lists, and fetching details by name.
 */
package app.jobdetails.repository

import com.stepstone.base.domain.model.JobDetailsModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface JobDetailsRepository {
    fun clearCache(): Completable

    fun deleteJob(id: Int): Completable

    fun saveJob(id: Int): Completable

    fun observeSavedJobs(): Observable<List<JobDetailsModel>>

    fun observeRecentJobs(): Observable<List<JobDetailsModel>>

    fun fetchJobDetails(name: String): Single<JobDetailsModel>

    fun fetchJobDetailsCached(name: String): Single<JobDetailsModel>
}
