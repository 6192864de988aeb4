/*
 * Holds what the apply screen and its forms share in one ViewModel and turns user choices into
 * actions posted on screenActions. Call init before getApplyTypeDetails or cancelApplication:
 * applyTypeDetails is lateinit, and reading it earlier throws. The back arrow posts Back, and both
 * cancel paths post Finish. cancelApplication first tracks the unmark, then finishes at once or
 * only after the removal use case calls back. onCleared disposes that use case.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.jobapply.JobApplicationModel
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.feature.apply.domain.interactor.SCRemoveListingApplyStatusUseCase
import livedata.SingleLiveEvent
import tracking.ApplyEventTracker

/**
 * State shared by the apply screen and its forms: what is applied to, the application the native
 * form built, and the one-off actions that close the screen.
 */
class ApplySharedViewModel(
    private val removeListingApplyStatusUseCase: SCRemoveListingApplyStatusUseCase,
    private val applyEventTrackingRepository: ApplyEventTracker
) : ViewModel() {

    /**
     * Observers of screenActions receive only these two actions: Back from the back arrow, and
     * Finish from either cancel path.
     */
    sealed class ScreenAction {
        object Finish : ScreenAction()
        object Back : ScreenAction()
    }

    private val screenActions = SingleLiveEvent<ScreenAction>()
    private lateinit var applyTypeDetails: SCApplyTypeDetails
    /**
     * Null until a form calls setJobApplication, and getJobApplication hands that null on to its
     * callers.
     */
    private var jobApplication: JobApplicationModel? = null

    fun init(applyTypeDetails: SCApplyTypeDetails) {
        this.applyTypeDetails = applyTypeDetails
    }

    fun getApplyTypeDetails(): SCApplyTypeDetails = applyTypeDetails

    fun screenActions(): LiveData<ScreenAction> = screenActions

    fun setJobApplication(jobApplicationModel: JobApplicationModel) {
        jobApplication = jobApplicationModel
    }

    fun getJobApplication(): JobApplicationModel? = jobApplication

    fun onBackArrowClicked() {
        // LiveData.setValue must run on the main thread, so the click handlers that call these
        // methods have to run there too.
        screenActions.value = ScreenAction.Back
    }

    fun onMenuShown() {
        applyEventTrackingRepository.trackMenuShown()
    }

    fun onApplyCancelled() {
        screenActions.value = ScreenAction.Finish
    }

    /**
     * The user did not apply after all: the listing's stored apply status is dropped, then the
     * screen closes.
     */
    fun cancelApplication() {
        applyEventTrackingRepository.trackUnmarkAsApplied()
        // A listing without a serverId has no id to remove the status by, so Finish is posted at
        // once and the use case is not run.
        val listingServerId = applyTypeDetails.listing.serverId
        if (listingServerId == null) {
            screenActions.value = ScreenAction.Finish
        } else {
            // Finish is posted from the use case's callback, so the screen stays open until the
            // removal reports back.
            removeListingApplyStatusUseCase.executeWithAction(listingServerId) {
                screenActions.value = ScreenAction.Finish
            }
        }
    }

    override fun onCleared() {
        // The use case is disposed when the ViewModel is cleared, before super.onCleared runs.
        removeListingApplyStatusUseCase.dispose()
        super.onCleared()
    }
}
