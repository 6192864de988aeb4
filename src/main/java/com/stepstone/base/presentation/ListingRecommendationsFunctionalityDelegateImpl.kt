/*
 * Loads recommended offers for one listing, drops those already applied to, and hands the result
 * to the caller. It also passes saving, dismissal and tracking work to other delegates.
 * fetchAttachments starts the request, and RecommendationsCallback stores the raw result and
 * returns a filtered copy at once. It then loads persisted info and sends a second filtered list
 * through the stored successCallbackAction. dispatchSavedOffers registers this class as the saving
 * delegate's listener, so each saved listing reported back triggers another persisted-info reload
 * and redelivery. clearSelection disposes the use cases and drops the stored callback, after which
 * later reloads deliver nothing.
 */
package com.stepstone.base.presentation

import app.api.ListingAnalyticsTracker
import app.api.UserAccountRepository
import app.attachments.view.AttachmentsView
import app.attachments.view.Dismissible
import app.extensions.increment
import app.model.Listing
import app.model.ListingSearchRequest
import app.model.OfferModel
import app.resources4.IntegerIds
import app.rx.SilentSingleObserver
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.search.tracking.EventSource
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCFetchListingRecommendationsUseCase
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.command.event.RecommendationEvent
import toothpick.InjectConstructor
import tracking2.SearchAndListingTrackingInfo
import timber.log.Timber

@InjectConstructor
internal class ListingRecommendationsFunctionalityDelegateImpl(
    private val fetchListingRecommendationsUseCase: SCFetchListingRecommendationsUseCase,
    private val featureResolver: FeatureFlags,
    private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    private val savingOnListFunctionalityDelegate: SCSavingOfferOnListFunctionalityDelegateImpl,
    private val pendingApplicationListFunctionalityDelegate: SCPendingApplicationListFunctionalityDelegateImpl,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val userRepository: UserAccountRepository,
    resourcesRepository: SCResourcesRepository,
    private val sessionUtil: SCSessionUtil
) : AttachmentsView, OfferSaveActions, Dismissible,
    OfferSaveActions.SavingOfferEventsListener {

    private lateinit var listingServerId: String
    /**
     * Read once from resources and used twice: as the request limit and as the cap in
     * takeOffersToFetch. For example, with a value of 5 and 8 unapplied offers returned, callbacks
     * receive only the first 5.
     */
    private var offersToFetch: Int = resourcesRepository.getInteger(IntegerIds.sc_recommendations_listing_offers_to_fetch)
    /**
     * Null until a fetch succeeds, and refresh and fetchAttachments both branch on that. It first
     * holds the raw result, then the applied-filtered list once persisted info arrives.
     */
    private var recommendedListings: List<OfferModel>? = null
    /**
     * Checked by fetchAttachments so that it starts no second request while this is true.
     */
    private var isNetworkRequestInFlight = false
    /**
     * Kept so that later persisted-info reloads from refresh or onListingModelSaved can redeliver
     * the list. It is replaced by each qualifying fetchAttachments call and cleared by
     * clearSelection.
     */
    private var successCallbackAction: ((List<OfferModel>) -> Unit)? = null

    /**
     * Records scroll depth for the given listing and swipe-deck position; no error state is kept
     * here.
     */
    override fun showError(listingServerId: String, positionInSwipeDeck: Int) {
        eventTrackingRepository.trackScrollDepth(listingServerId, positionInSwipeDeck)
    }

    /**
     * True exactly when the session reports no logged-in user.
     */
    override fun hasSelection(): Boolean = !sessionUtil.isLoggedIn()

    override fun hideProgress() {
        // Each offerId string is parsed with toInt, which throws NumberFormatException for a
        // non-numeric id. listingServerId is lateinit, so fetchAttachments must have set it first.
        // Before any fetch the id array is empty.
        val offerIds = recommendedListings.orEmpty().map { it.offerId.toInt() }.toTypedArray()
        eventTrackingRepository.trackSimilarListingsShown(
            listingServerId,
            offersToFetch,
            offerIds,
            RecommendationEvent.RecommenderScreen.LISTING_DETAILS_SCREEN
        )
    }

    /**
     * Builds the fixed recommender tracking labels for a position. changeOfferSavedStatus uses it
     * for every toggle made through this delegate.
     */
    override fun getItemAt(position: Int) =
        SearchAndListingTrackingInfo("Listing_Listing-recommender", "Listing:Listing engine", position.increment())

    /**
     * Does nothing before a successful fetch; after one, it re-reads persisted info and redelivers
     * through the stored callback.
     */
    override fun refresh() {
        if (recommendedListings != null) {
            loadPersistedInfo { filterAvailableListings(it) }
        }
    }

    override fun getAttachments(): List<OfferModel> = recommendedListings.orEmpty()

    /**
     * Skips everything, calling neither callback, once listings are stored or when the feature
     * flag is off. The id and callback are stored even if a request is already running, so a
     * second call replaces successCallbackAction while the first RecommendationsCallback keeps its
     * own success. userId is null when there is no current user.
     */
    override fun fetchAttachments(listingServerId: String, success: (List<OfferModel>) -> Unit, error: () -> Unit) {
        if (recommendedListings == null &&
            featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_SHOW_RECOMMENDATIONS_ON_LISTING_DETAILS)
        ) {
            this.listingServerId = listingServerId
            successCallbackAction = success

            val listingSearchRequest = ListingSearchRequest(
                listingServerId = listingServerId,
                limit = offersToFetch,
                userId = userRepository.getCurrentUser()?.id,
            )

            if (!isNetworkRequestInFlight) {
                fetchListingRecommendationsUseCase.execute(RecommendationsCallback(success, error), listingSearchRequest)
                isNetworkRequestInFlight = true
            }
        }
    }

    override fun dismiss() {
        pendingApplicationListFunctionalityDelegate.dismiss()
    }

    /**
     * Stored listings are kept, so a later fetchAttachments still sees them as loaded and does not
     * request again.
     */
    override fun clearSelection() {
        fetchListingRecommendationsUseCase.dispose()
        getPersistedInfoForOffersUseCase.dispose()
        savingOnListFunctionalityDelegate.releaseUseCases()
        successCallbackAction = null
    }

    override fun changeOfferSavedStatus(
        offer: OfferModel?,
        position: Int,
        trackingInfo: SearchAndListingTrackingInfo?
    ) {
        // Passes tracking info built by getItemAt for this position to the saving delegate in
        // place of the caller's value.
        savingOnListFunctionalityDelegate.changeOfferSavedStatus(offer, position, getItemAt(position))
    }

    /**
     * Reached through the saving delegate's ListingSavedObserver for each listing it emits after
     * dispatchSavedOffers, so saved states are reloaded and redelivered.
     */
    override fun onListingModelSaved(listingModel: Listing) {
        loadPersistedInfo {
            filterAvailableListings(it)
        }
    }

    /**
     * Intentionally empty: completed toggles need no follow-up here.
     */
    override fun onSavingOfferCompleted(listingItemModel: OfferModel, position: Int, toggleCount: Int) {}

    // Listings the user has already applied to are left out of the recommendations
    private fun filterAvailableListings(listings: List<OfferModel>, onError: () -> Unit = {}) {
        // For example, 3 offers with one applied leaves 2, which become the stored list and are
        // delivered.
        val availableListings = listings.filter { it.isApplied.not() }
        recommendedListings = availableListings
        deliverListings(availableListings)

        // Only RecommendationsCallback passes a real onError, which tracks a page view; refresh
        // and onListingModelSaved use the no-op default.
        if (availableListings.isEmpty()) onError.invoke()
    }

    /**
     * A no-op once clearSelection has nulled the callback.
     */
    private fun deliverListings(listings: List<OfferModel>) =
        successCallbackAction?.invoke(listings.takeOffersToFetch())

    private fun dispatchSavedOffers() {
        // Uses the ids stored at call time, which in onSuccess are the raw, unfiltered result.
        val offerIds = recommendedListings?.map { it.offerId }.orEmpty()
        savingOnListFunctionalityDelegate.fetchUpdatedSavedJobs(this, EventSource.LastReported, offerIds)
    }

    private fun trackNoRecommendationsDisplayed() = eventTrackingRepository.trackPageView()

    private fun List<OfferModel>.takeOffersToFetch() = take(offersToFetch)

    private fun loadPersistedInfo(onSuccess: (List<OfferModel>) -> Unit) {
        // Reads recommendedListings at call time, so callers must set it before calling.
        getPersistedInfoForOffersUseCase.executeWithSuccessAction(recommendedListings) { result -> onSuccess(result) }
    }

    /**
     * Receives the recommendation request's outcome and writes into the outer delegate's state.
     */
    inner class RecommendationsCallback(
        private val successCallback: (List<OfferModel>) -> Unit,
        private val errorCallback: () -> Unit
    ) : SilentSingleObserver<List<OfferModel>>() {
        override fun onSuccess(result: List<OfferModel>) {
            with(this@ListingRecommendationsFunctionalityDelegateImpl) {
                Timber.d("Got recommendations ${result.size}")
                // Must be assigned before loadPersistedInfo and dispatchSavedOffers, which both
                // read it.
                this.recommendedListings = result
                loadPersistedInfo { filterAvailableListings(it) { trackNoRecommendationsDisplayed() } }
                dispatchSavedOffers()
                // Gets the result without applied offers; the list with persisted info goes
                // separately through successCallbackAction.
                successCallback.invoke(result.filter { it.isApplied.not() }.takeOffersToFetch())
            }
        }

        /**
         * recommendedListings stays null, so a later fetchAttachments passes its first check
         * again.
         */
        override fun onError(throwable: Throwable) {
            Timber.d("Error while fetching recommendations for listing")
            trackNoRecommendationsDisplayed()
            errorCallback.invoke()
        }
    }
}
