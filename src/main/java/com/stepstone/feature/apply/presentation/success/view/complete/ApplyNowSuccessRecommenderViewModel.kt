/*
 * Feeds the recommender list on the apply-success screen. `start` stores the source listing and
 * the server's offers, asks the save delegate for current saved states with this object as
 * listener, subscribes to apply-status updates and sets the Enabled view state. Each apply-status
 * emission and each saved listing calls `refreshRecommendations`, whose `OffersObserver` posts the
 * offers, or an empty list on error, to `recommendations`. Dismissing and offer saving are
 * delegated to the injected delegates. `start` must run before `getRecommendation`, tracking or
 * refreshing, because `serverRecommendations` and `sourceListingId` are lateinit and throw if read
 * earlier.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ListingAnalyticsTracker
import app.api.RemoteConfigStore
import app.attachments.view.Dismissible
import app.extensions.increment
import app.model.ApplyStatusModel
import app.model.AutoSuggestModel
import app.model.Listing
import app.model.OfferModel
import app.rx.SilentObservableObserver
import app.search.tracking.EventSource
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.presentation.OfferSaveActions
import com.stepstone.base.presentation.OfferSaveActions.SavingOfferEventsListener
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl
import com.stepstone.base.util.analytics.command.event.RecommendationEvent
import result.ApiResult
import app.observer.UseCaseObserver
import livedata.SingleEventLiveData
import toothpick.InjectConstructor
import tracking2.SearchAndListingTrackingInfo
import logging.Logger

@InjectConstructor
class ApplyNowSuccessRecommenderViewModel(
    private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val savedJobFromListFunctionalityDelegate: SCSavingOfferOnListFunctionalityDelegateImpl,
    private val pendingApplicationListFunctionalityDelegate: Dismissible,
    private val configRepository: RemoteConfigStore
) : ViewModel(), Dismissible by pendingApplicationListFunctionalityDelegate, OfferSaveActions by savedJobFromListFunctionalityDelegate, SavingOfferEventsListener {

    /**
     * Offers exactly as passed to `start`; positions given to `getRecommendation`, click tracking
     * and confirmation events index this list, not the refreshed `recommendations` value.
     */
    internal lateinit var serverRecommendations: List<OfferModel>
    private lateinit var sourceListingId: String
    private var sourceListingPosition: Int = 0

    private val _recommendations = MutableLiveData<List<OfferModel>>()
    val recommendations: LiveData<List<OfferModel>> by lazy { _recommendations }

    private val applyStatusSource = SingleEventLiveData<SearchCriteria>()
    val applyStatus: LiveData<SearchCriteria> = applyStatusSource

    private val viewStateSource = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateSource

    /**
     * Emits search criteria only while the state is Enabled; when Disabled, or before `start` has
     * set a state, nothing is published.
     */
    fun publishEnabledState() {
        val state = viewStateSource.value
        if (state is ViewState.Enabled) {
            applyStatusSource.value = SearchCriteria(
                what = AutoSuggestModel(description = state.listingTitle),
                where = state.listingLocation,
                radius = configRepository.timeoutSeconds,
            )
        }
    }

    fun getRecommendation(position: Int) = serverRecommendations[position]

    fun start(
        listingTitle: String?,
        listingLocation: String?,
        sourceListingId: String,
        sourceListingPosition: Int,
        recommendations: ArrayList<OfferModel>
    ) {
        this.sourceListingId = sourceListingId
        this.sourceListingPosition = sourceListingPosition
        serverRecommendations = recommendations

        // Passing this view model as the listener routes the delegate's saving callbacks to
        // `onListingModelSaved` and `onSavingOfferCompleted` below.
        savedJobFromListFunctionalityDelegate.fetchUpdatedSavedJobs(this, EventSource.None, serverRecommendations.map { it.offerId })

        getUpdatedApplyStatusUseCase.execute(ApplyStatusObserver())
        // Blank title or location become empty strings, and a location with several entries is
        // dropped: "Berlin, Hamburg" becomes "" while "Berlin" stays.
        viewStateSource.value = ViewState.Enabled(listingTitle.orEmpty(), formatLocations(listingLocation.orEmpty()))
    }

    fun showDisabledState() {
        viewStateSource.value = ViewState.Disabled
    }

    fun trackRecommendationClick(position: Int) {
        val offer = serverRecommendations[position]
        // The tracked depth is the adapter position passed through `increment()`, not the raw
        // index.
        eventTrackingRepository.trackScrollDepth(offer.offerId, position.increment())
    }

    // A list of several comma-separated locations is not shown.
    private fun formatLocations(commaSeparatedLocations: String) = commaSeparatedLocations.takeIf { hasNoLocationSeparator(it) } ?: ""

    private fun hasNoLocationSeparator(it: String) = !it.contains(", ")

    fun createConfirmationEvent(position: Int) = SearchAndListingTrackingInfo(
        listingSource = "apply-confirmation-page_recommender",
        recommendationPage = "Confirmation",
        recommendationPosition = position.increment(),
    )

    fun trackApplyConfirmationShown() {
        eventTrackingRepository.trackSimilarListingsShown(
            sourceListingId = sourceListingId,
            numberOfResultsRequested = sourceListingPosition,
            similarListingIds = serverRecommendations.map { it.offerId.toInt() }.toTypedArray(),
            recommenderType = RecommendationEvent.RecommenderScreen.APPLY_CONFIRMATION_SCREEN
        )
    }

    /**
     * Sends the original server offers, not the last refreshed list, so each refresh starts from
     * the same input.
     */
    fun refreshRecommendations() {
        getPersistedInfoForOffersUseCase.execute(OffersObserver(), serverRecommendations)
    }

    // Saving from this screen always uses the confirmation page tracking info.
    override fun changeOfferSavedStatus(offer: OfferModel?, position: Int, trackingInfo: SearchAndListingTrackingInfo?) {
        // The caller's `trackingInfo` is ignored and replaced by the confirmation-page info built
        // from the same position.
        savedJobFromListFunctionalityDelegate.changeOfferSavedStatus(offer, position, createConfirmationEvent(position))
    }

    /**
     * A completed save refetches persisted info so the saved flags shown in the list update.
     */
    override fun onListingModelSaved(listingModel: Listing) = refreshRecommendations()

    override fun onSavingOfferCompleted(listingItemModel: OfferModel, position: Int, count: Int) = Unit


    sealed interface ViewState {
        object Disabled : ViewState
        data class Enabled(val listingTitle: String, val listingLocation: String) : ViewState
    }

    inner class ApplyStatusObserver : SilentObservableObserver<ApiResult<ApplyStatusModel>>() {
        override fun onNext(applyStatusModel: ApiResult<ApplyStatusModel>) {
            // Only the log line depends on success; recommendations are refreshed on every
            // emission, including failures.
            if (applyStatusModel.isSuccess) {
                Logger.instance.debug("Apply status changed. Event: " + applyStatusModel.orNull() + ". Refreshing recommendations.")
            }

            refreshRecommendations()
        }
    }

    private inner class OffersObserver : UseCaseObserver<List<OfferModel>>() {

        override fun onSuccess(offers: List<OfferModel>) {
            // `postValue` lets the use case deliver from a background thread; observers receive
            // the value on the main thread.
            _recommendations.postValue(offers)
        }

        override fun onError(e: Throwable) {
            Logger.instance.error(e, "Could not fetch persisted info!")
            // An empty list replaces whatever was shown, so observers see no recommendations after
            // a failed fetch.
            _recommendations.postValue(emptyList())
        }
    }
}
