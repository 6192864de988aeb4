/*
 * Presenter for the embedded apply form that records a finished application through
 * ApplyStatusChanger and hands the outcome to the attached view. Tracking events are sent before
 * the status change. The changer's callbacks reach the view through a null-safe call, so they do
 * nothing once the view is gone. detachView cancels pending updates before the base detach.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import apply.form.ApplyFormView
import apply.form.FileActionView
import app.model.ApplyType
import app.model.Listing
import app.mvp.BasePresenter
import toothpick.InjectConstructor
import tracking.ApplyEventTracker

@InjectConstructor
class ApplyEmbeddedPresenterImpl(
    private val applyStatusChanger: ApplyStatusChanger,
    private val applyEventTrackingRepository: ApplyEventTracker
) : BasePresenter<FileActionView>(), ApplyFormView {

    override fun showFileStatus(listingModel: Listing, isApplied: Boolean) {
        // Fixed to null here, so both callbacks below always pass a null id to the view.
        val jobApplicationId: String? = null
        // requireNotNull throws IllegalArgumentException when the listing has no serverId. The
        // first callback receives a status and the second receives none.
        applyStatusChanger.markFinished(
            requireNotNull(listingModel.serverId),
            listingModel.applyStatus,
            { status -> view?.showFileSaved(status, jobApplicationId) },
            { view?.showFileUrl(jobApplicationId) }
        )
    }

    override fun showFileAction(listingModel: Listing, fetchJobApplicationId: Boolean, jobApplicationId: String?) {
        // A listing without an apply status returns at once, with no tracking and no status
        // change.
        val applyStatus = listingModel.applyStatus ?: return
        // ATS listings are always tracked with the id. Other listings are tracked only when
        // fetchJobApplicationId is false. For example, a native listing with fetchJobApplicationId
        // true sends no apply event.
        if (listingModel.isAtsiListing) {
            applyEventTrackingRepository.trackAtsApply(listingModel, jobApplicationId)
        } else if (!fetchJobApplicationId) {
            applyEventTrackingRepository.trackApply(listingModel.listingPerformance, listingModel.location, listingModel.labels, listingModel.sector)
        }
        applyStatusChanger.markFinished(
            requireNotNull(listingModel.serverId),
            applyStatus,
            { status -> view?.closeAsApplied(status, jobApplicationId) },
            { view?.showFileUrl(jobApplicationId) }
        )
    }

    override fun showLoading() {
        applyEventTrackingRepository.trackLoading()
    }

    override fun detachView() {
        applyStatusChanger.cancelPendingUpdates()
        super.detachView()
    }

    /**
     * Both ATSI_PARTIAL and ATSI count as ATS listings; every other apply type does not.
     */
    private val Listing.isAtsiListing: Boolean
        get() = when (applyType) {
            ApplyType.ATSI_PARTIAL, ApplyType.ATSI -> true
            else -> false
        }
}
