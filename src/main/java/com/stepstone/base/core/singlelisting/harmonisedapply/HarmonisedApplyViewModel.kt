/*
 * Drives the harmonised apply flow for one job by turning button presses into apply status updates
 * and one-shot ScreenAction events for the activity. startApply records a PENDING status and asks
 * the screen to close at once. finishApply records a FINISHED status stamped with the current
 * date, then fetches the listing so the completion event can carry it. setJobId should come first,
 * since both statuses and the fetch read jobId.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply

import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.core.singlelisting.domain.interactor.FetchListingUseCase
import app.model.ApplyStatusModel
import app.model.Listing
import livedata.SingleEventLiveData
import io.reactivex.observers.DisposableObserver
import toothpick.InjectConstructor
import timber.log.Timber

@InjectConstructor
internal class HarmonisedApplyViewModel(
    private val updateApplyStatusUseCase: UpdateListingHarmonisedApplyStatusUseCase,
    private val fetchListingUseCase: FetchListingUseCase,
    private val dateProvider: SCDateProvider,
) : ViewModel() {

    /**
     * Stays null until setJobId; before that, status models and the fetch are sent a null id.
     */
    private var jobId: String? = null

    /**
     * Values are set with postValue, so events raised in the fetch observer callbacks reach the
     * main-thread observer.
     */
    val screenActions = SingleEventLiveData<ScreenAction>()

    fun setJobId(jobId: String) {
        this.jobId = jobId
    }

    fun finishApply() {
        submitFinishedStatus()
        fetchListing()
    }

    fun startApply() {
        submitPendingStatus()
        // The close action is posted right after execute is called, without waiting for the status
        // update to finish.
        screenActions.postValue(ScreenAction.FinishedAction)
    }

    private fun submitPendingStatus() {
        val applyStatus = ApplyStatusModel(
            listingServerId = jobId,
            dateApplied = null,
            state = "PENDING",
        )
        updateApplyStatusUseCase.execute(params = applyStatus)
    }

    /**
     * Only the finished status carries a timestamp; the pending one sends a null date.
     */
    private fun submitFinishedStatus() {
        val applyStatus = ApplyStatusModel(
            listingServerId = jobId,
            dateApplied = dateProvider.now().toString(),
            state = "FINISHED",
        )
        // The status update and the listing fetch are started independently, so a failed update
        // does not stop the fetch.
        updateApplyStatusUseCase.execute(params = applyStatus)
    }

    private fun fetchListing() {
        fetchListingUseCase.execute(
            object : DisposableObserver<Listing>() {
                override fun onError(e: Throwable) {
                    Timber.w(e)
                    screenActions.postValue(ScreenAction.ShowErrorAction)
                }

                override fun onNext(jobListing: Listing) {
                    Timber.d("Got listing $jobListing")
                    // With a null jobId nothing is posted, so the screen stays open after the
                    // listing arrives.
                    jobId?.let {
                        screenActions.postValue(ScreenAction.ApplyCompletedAction(it, jobListing))
                    }
                    // Disposes the fetch use case once the first listing has been handled.
                    fetchListingUseCase.dispose()
                }

                // Completing without a listing posts no action.
                override fun onComplete() {}
            },
            jobId
        )
    }

    internal sealed class ScreenAction {
        object FinishedAction : ScreenAction()
        class ApplyCompletedAction(val jobId: String, val jobListing: Listing) : ScreenAction()
        object ShowErrorAction : ScreenAction()
    }
}
