/*
 * Toggles offers between saved and unsaved through separate use cases and reports outcomes to one
 * registered listener. fetchUpdatedSavedJobs must run before any toggle, since it sets the
 * lateinit listener and tracking source used by changeOfferSavedStatus and by every observer.
 * pendingOfferIds blocks a second toggle of the same offer until its first request completes or
 * fails. toggleCount is a shared running counter reported with each completion. releaseUseCases
 * disposes all three use cases.
 */
package com.stepstone.base.presentation

import app.model.Listing
import app.model.OfferModel
import app.model.OfferParams
import app.rx.SilentCompletableObserver
import app.rx.SilentObservableObserver
import app.search.tracking.EventSource
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SCSaveOfferUseCase
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase
import tracking2.SearchAndListingTrackingInfo
import toothpick.InjectConstructor
import timber.log.Timber

@InjectConstructor
class SCSavingOfferOnListFunctionalityDelegateImpl(
    private val saveOfferUseCase: SCSaveOfferUseCase,
    private val unSaveOfferUseCase: SCUnsaveOfferUseCase,
    private val getUpdatedSavedJobUseCase: SCGetUpdatedSavedJobUseCase
) : OfferSaveActions {

    companion object {
        /**
         * Starting value of toggleCount, so the first accepted toggle brings it to 0 and the
         * second to 1.
         */
        const val NOT_INITIALIZED_COUNTER = -1
    }

    private lateinit var savingInfoTrackingSource: EventSource
    private lateinit var savingOfferEventsListener: OfferSaveActions.SavingOfferEventsListener

    private var toggleCount = NOT_INITIALIZED_COUNTER
    /**
     * An id is added before its request starts and removed on both success and error, so a failed
     * request does not block later toggles.
     */
    private var pendingOfferIds: HashSet<String> = hashSetOf()

    fun fetchUpdatedSavedJobs(
        savingOfferEventsListener: OfferSaveActions.SavingOfferEventsListener,
        trackingSource: EventSource = EventSource.None,
        offerIds: List<String>? = null,
    ) {
        // The listener and source are assigned before execute, so any emission from the use case
        // finds them set.
        this.savingOfferEventsListener = savingOfferEventsListener
        savingInfoTrackingSource = trackingSource
        getUpdatedSavedJobUseCase.execute(ListingSavedObserver(), offerIds)
    }

    fun releaseUseCases() {
        saveOfferUseCase.dispose()
        unSaveOfferUseCase.dispose()
        getUpdatedSavedJobUseCase.dispose()
    }

    override fun changeOfferSavedStatus(
        offer: OfferModel?,
        position: Int,
        trackingInfo: SearchAndListingTrackingInfo?
    ) {
        // A null offer, or one whose id is still pending, is ignored and leaves the counter
        // unchanged.
        if (isEligibleForToggle(offer)) {
            offer?.let {
                pendingOfferIds.add(it.offerId)
                toggleCount += 1

                // A saved offer goes to the unsave use case and any other offer to the save use
                // case. Each receives a copy with isSaved flipped, and the listener later gets
                // that same copy.
                if (it.isSaved) {
                    val updatedOfferModel = it.copy(isSaved = !it.isSaved)
                    unSaveOfferUseCase.execute(
                        UnsaveOfferCompletable(updatedOfferModel, position),
                        OfferParams(updatedOfferModel, trackingInfo, trackingSource = savingInfoTrackingSource)
                    )

                } else {
                    val updatedOfferModel = it.copy(isSaved = !it.isSaved)
                    saveOfferUseCase.execute(
                        SaveOfferCompletable(updatedOfferModel, position),
                        OfferParams(updatedOfferModel, trackingInfo, trackingSource = savingInfoTrackingSource)
                    )
                }
            }
        }
    }

    private fun isEligibleForToggle(listing: OfferModel?) = listing != null && !pendingOfferIds.contains(listing.offerId)

    inner class SaveOfferCompletable(
        private val listingItemModel: OfferModel,
        private val positionInAdapter: Int
    ) : SilentCompletableObserver() {

        override fun onComplete() {
            // The listener runs before the id is removed, so a toggle of this same offer made from
            // inside the callback is still ignored. toggleCount is read at completion, so it can
            // include toggles started later.
            savingOfferEventsListener.onSavingOfferCompleted(listingItemModel, positionInAdapter, toggleCount)
            pendingOfferIds.remove(listingItemModel.offerId)
        }

        override fun onError(e: Throwable) {
            Timber.e(e, "Could not save an offer!: ${listingItemModel.offerId}")
            pendingOfferIds.remove(listingItemModel.offerId)
        }
    }

    inner class UnsaveOfferCompletable(
        private val listingItemModel: OfferModel,
        private val positionInAdapter: Int,
    ) : SilentCompletableObserver() {

        override fun onComplete() {
            savingOfferEventsListener.onSavingOfferCompleted(listingItemModel, positionInAdapter, toggleCount)
            pendingOfferIds.remove(listingItemModel.offerId)
        }

        override fun onError(e: Throwable) {
            Timber.e(e, "Could not unsave offer!: ${listingItemModel.offerId}")
            pendingOfferIds.remove(listingItemModel.offerId)
        }
    }

    inner class ListingSavedObserver : SilentObservableObserver<Listing>() {
        override fun onNext(listing: Listing) {
            // Forwards each emitted listing to the listener registered by the last
            // fetchUpdatedSavedJobs call.
            savingOfferEventsListener.onListingModelSaved(listing)
        }
    }
}
