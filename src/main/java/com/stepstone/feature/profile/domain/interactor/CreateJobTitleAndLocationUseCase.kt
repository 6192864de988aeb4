/*
 * Completable that saves a job title and a job location as work preferences for a logged-in user,
 * each only if not already present. Both checks read the repository's current list once, compare
 * names, and fetch details only for a missing entry. The two run merged, so the Completable
 * finishes when both finish. When logged out it completes without doing anything, and null params
 * produce an error.
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import model.JobTitleAndLocationParams
import app.jobdetails.repository.JobDetailsRepository
import app.search2.SearchFilterSource
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.CompletableUseCase

@InjectConstructor
class CreateJobTitleAndLocationUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val workPreferencesRepository: JobDetailsRepository,
    private val sessionUtil: SCSessionUtil
) : CompletableUseCase<JobTitleAndLocationParams>(threadExecutor, postExecutionThread, rxFactory), SearchFilterSource {

    override fun buildUseCaseCompletable(params: JobTitleAndLocationParams?) = params?.let {
        // The login state is read when the Completable is built, not when it is subscribed.
        when (sessionUtil.isLoggedIn()) {
            // mergeWith subscribes to both parts at once. It completes after both complete and
            // fails as soon as either one fails.
            true -> createJobTitleCompletable(it.jobTitle, it.jobTitleType)
                .mergeWith(createJobLocationCompletable(it.jobLocation))
            else -> Completable.complete()
        }
    } ?: Completable.error(IllegalArgumentException("params must be provided"))

    // Creates the job title only when it is not among the saved ones yet
    private fun createJobTitleCompletable(jobTitle: String?, jobTitleType: String?): Completable {
        // A title is considered only when it is non-blank and its type is exactly "jobTitle". For
        // example, type "keyword" completes at once.
        return when (!jobTitle.isNullOrBlank() && jobTitleType == "jobTitle") {
            // firstOrError takes the current saved list. The filter makes this empty when the name
            // already exists, so no fetch happens. For example, saved ["Developer"] with
            // "Developer" skips the fetch, but "developer" fetches, because contains is
            // case-sensitive.
            true -> workPreferencesRepository.observeSavedJobs()
                .firstOrError()
                .map(JobTitleNamesMapper)
                .filter { !it.contains(jobTitle) }
                .flatMapCompletable { workPreferencesRepository.fetchJobDetails(jobTitle).ignoreElement() }
            false -> Completable.complete()
        }
    }

    // Creates the job location only when it is not among the recent ones yet
    private fun createJobLocationCompletable(jobLocation: String?): Completable {
        return when (!jobLocation.isNullOrBlank()) {
            // Same flow against the recent jobs list, using the cached fetch. A blank or null
            // location completes immediately.
            true -> workPreferencesRepository.observeRecentJobs()
                .firstOrError()
                .map(JobLocationNamesMapper)
                .filter { !it.contains(jobLocation) }
                .flatMapCompletable { workPreferencesRepository.fetchJobDetailsCached(jobLocation).ignoreElement() }
            false -> Completable.complete()
        }
    }
}
