/*
 * Presenter behind the apply bottom sheet that sends page and event tracking and keeps the
 * document row in step with the listing's applied state. The applied state is checked in two ways:
 * a one-shot status query for some apply types, and a watched list of applied offers. Either path
 * hides the row once the application is finished. showCoverLetterFile marks the listing as pending
 * and schedules a job-skills notification. detachView cancels pending status updates and disposes
 * every use case before the base detach, so no result reaches a detached view.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase
import com.stepstone.base.domain.interactor.ScheduleJobSkillsNotificationUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingAppliedUseCase
import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment
import com.stepstone.feature.apply.domain.interactor.GetAppliedStatusUseCase
import apply.form.CoverLetterSheetView
import apply.form.DocumentRowView
import app.apply.cv.ApplyEventListener
import app.model.ApplyStatusModel
import app.model.ApplyType
import app.model.Listing
import app.model.OfferModel
import app.model.UserInfoModel
import app.mvp.BasePresenter
import app.rx.SilentObservableObserver
import io.reactivex.observers.DisposableSingleObserver
import toothpick.InjectConstructor
import tracking.ApplyEventTracker
import tracking.ApplyPageViewTracker
import timber.log.Timber

@InjectConstructor
class ApplyPresenterImpl(
    private val applyStatusChanger: ApplyStatusChanger,
    private val applyPageViewTrackingRepository: ApplyPageViewTracker,
    private val applyEventTrackingRepository: ApplyEventTracker,
    private val coverLetterEventTrackingRepository: ApplyEventListener,
    private val getUserInfoSyncUseCase: SCGetUserInfoSyncUseCase,
    private val getAppliedStatusUseCase: GetAppliedStatusUseCase,
    private val appliedJobsChangedUseCase: CheckIfAppliedJobsChangedUseCase,
    private val emitEventAppliedUseCase: UserEventEmitListingAppliedUseCase,
    private val coverLetterGeneratorExperiment: CoverLetterGeneratorExperiment,
    private val scheduleJobSkillsNotificationUseCase: ScheduleJobSkillsNotificationUseCase
) : BasePresenter<DocumentRowView>(), CoverLetterSheetView {

    override fun showCoverLetter(listing: Listing) {
        // For an enum, === behaves the same as ==. Native listings get native page tracking, and
        // the generator start event is sent only while the experiment is enabled.
        if (listing.applyType === ApplyType.NATIVE) {
            applyPageViewTrackingRepository.trackNativeApply(listing.title, listing.serverId)
            if (coverLetterGeneratorExperiment.isCoverLetterGeneratorEnabled) {
                coverLetterEventTrackingRepository.onStarted()
            }
        } else {
            applyPageViewTrackingRepository.trackPageView()
        }
        applyEventTrackingRepository.trackApplyStarted(listing)
        // External listings get both trackApplyStarted and trackExternalApply.
        if (listing.applyType === ApplyType.EXTERNAL) {
            applyEventTrackingRepository.trackExternalApply(listing)
        }
    }

    override fun hideCoverLetter() {
        // Stops watching the applied-jobs list before emitting the applied event.
        appliedJobsChangedUseCase.dispose()
        emitEventAppliedUseCase.execute()
    }

    override fun showCoverLetterError(listing: Listing) {
        applyEventTrackingRepository.trackApplyError(listing)
    }

    override fun getCoverLetterInfo(): UserInfoModel? {
        // executeBlocking blocks the calling thread and may return null.
        return getUserInfoSyncUseCase.executeBlocking()
    }

    override fun showCoverLetterText(listingServerId: String, applyType: ApplyType) {
        // Only NATIVE, INTERNAL and ATSI query the status. ATSI_PARTIAL, EXTERNAL and any other
        // type do nothing here.
        if (applyType === ApplyType.NATIVE || applyType === ApplyType.INTERNAL || applyType === ApplyType.ATSI) {
            getAppliedStatusUseCase.execute(ApplyStatusObserver(), listingServerId)
        }
    }

    override fun showCoverLetterUrl(serverId: String) {
        appliedJobsChangedUseCase.execute(ApplyStatusListSubscriber(serverId))
    }

    override fun showCoverLetterFile(listingServerId: String, applyStatusModel: ApplyStatusModel?) {
        // The lambda parameter shadows the method's applyStatusModel, so the view gets the value
        // the changer supplies.
        applyStatusChanger.markPending(
            listingServerId,
            applyStatusModel, { applyStatusModel ->
                view?.apply { showDocumentRow(applyStatusModel) }
            }
        )
        // Completion is only logged; no completion action touches the view.
        scheduleJobSkillsNotificationUseCase.executeWithAction(
            completeAction = { Timber.d("scheduleJobSkillsNotificationUseCase execution complete") }
        )
    }

    override fun detachView() {
        applyStatusChanger.cancelPendingUpdates()
        emitEventAppliedUseCase.dispose()
        getAppliedStatusUseCase.dispose()
        appliedJobsChangedUseCase.dispose()
        scheduleJobSkillsNotificationUseCase.dispose()
        super.detachView()
    }

    inner class ApplyStatusObserver internal constructor() : DisposableSingleObserver<ApplyStatusModel>() {

        override fun onSuccess(applyStatusModel: ApplyStatusModel) {
            // The row is hidden only when the applied date is valid; otherwise it stays as it is.
            if (applyStatusModel.isDateAppliedValid()) {
                view?.apply { hideDocumentRow(applyStatusModel) }
            }
        }

        override fun onError(e: Throwable) {
            // Errors are only logged and the row is left unchanged.
            Timber.e(e)
        }
    }

    inner class ApplyStatusListSubscriber internal constructor(private val serverId: String) :
        SilentObservableObserver<List<OfferModel>>() {

        /**
         * Runs for each emitted list and takes the first match only. An offer with this id but
         * another state, or with no status, leaves the row unchanged.
         */
        override fun onNext(models: List<OfferModel>) {
            // only an offer with this id whose application has finished updates the view
            models.firstOrNull { it.offerId == serverId && it.applyStatus?.state == "FINISHED" }
                ?.let { offerModel ->
                    offerModel.applyStatus?.let { applyStatus ->
                        view?.apply { hideDocumentRow(applyStatus) }
                    }
                }
        }
    }
}
