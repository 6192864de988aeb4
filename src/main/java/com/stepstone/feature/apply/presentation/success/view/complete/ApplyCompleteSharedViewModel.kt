/*
 * Holds the state and actions behind the apply-complete screen: the listing the activity sets,
 * recommendations read from the saved-listings store, and the report flag from the experiment. The
 * tracking methods pick a tracker call by the listing's apply type and do nothing for other types.
 * fetchReportUrl resolves a report URL synchronously and publishes the result on screenActions,
 * which the activity observes. The listing property must be set before its getter is used.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import androidx.lifecycle.ViewModel
import app.api.SavedListingsStore
import app.extensions.requireNotNullWithMessage
import app.model.ApplyType
import app.model.Listing
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import tracking.ApplyEventTracker
import tracking.ApplyPageViewTracker
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment
import com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase
import livedata.SingleEventLiveData
import reportcontent.ReportContentUrlException
import toothpick.InjectConstructor
import tracking2.SearchAndListingTrackingInfo

@InjectConstructor
class ApplyCompleteSharedViewModel(
    private val applyPageViewTrackingRepository: ApplyPageViewTracker,
    private val applyEventTrackingRepository: ApplyEventTracker,
    private val recommendationsLocalRepository: SavedListingsStore,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val getReportThirdPartyContentUrlUseCase: GetReportThirdPartyContentUrlUseCase,
    private val reportThirdPartyContentExperiment: ReportThirdPartyContentExperiment,
    private val featureResolver: FeatureFlags
) : ViewModel() {

    /**
     * This stays null until the activity assigns listing; the public property wraps it so that a
     * read before then fails.
     */
    private var currentListing: Listing? = null

    val screenActions = SingleEventLiveData<ScreenAction>()

    /**
     * The value is read once at construction, so later experiment changes do not reach an open
     * screen.
     */
    val isReportingAvailable = reportThirdPartyContentExperiment.isReportingAvailable

    var listing: Listing
        get() = currentListing.requireNotNullWithMessage()
        set(listingModel) {
            currentListing = listingModel
        }

    /**
     * Each read builds a new ArrayList from the store, so each caller gets its own list.
     */
    val recommendations
        get() = ArrayList(recommendationsLocalRepository.getSavedListings())


    fun syncUserProfile() {
        // The label names this refresh call, and the empty block ignores its outcome.
        refreshUserInfoUseCase.executeWithAction("Apply - profile sync") {}
    }

    fun fetchReportUrl(listingModel: Listing) {
        // IllegalArgumentException and ReportContentUrlException from either the config lookup or
        // the use case become Failure, while any other exception propagates to the caller. A null
        // serverId is sent as an empty string.
        val action = try {
            val url = getReportThirdPartyContentUrlUseCase.execute(
                listingModel.serverId.orEmpty(),
                reportThirdPartyContentExperiment.getConfigOrThrow()
            )
            ScreenAction.ShowUrl(url)
        } catch (e: IllegalArgumentException) {
            ScreenAction.Failure
        } catch (e: ReportContentUrlException) {
            ScreenAction.Failure
        }
        // Assigning value is a main-thread LiveData call, so this method must be called on the
        // main thread.
        screenActions.value = action
    }

    fun trackApply(listingModel: Listing) {
        when (listingModel.applyType) {
            ApplyType.INTERNAL, ApplyType.ATSI_PARTIAL, ApplyType.ATSI, ApplyType.NATIVE -> {
                // With HARMONIZED_APPLY on, only the apply event is sent; for example, an ATSI
                // listing with the flag off sends both the start and the apply event.
                if (!featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_APPLY)) {
                    applyEventTrackingRepository.trackApplyStart(listingModel)
                }
                applyEventTrackingRepository.trackApplyEvent(listingModel)
            }
            else -> Unit
        }
    }

    fun trackPageView(
        listingModel: Listing,
        numberOfDocuments: String,
        jobApplicationId: String?,
        trackingInfo: SearchAndListingTrackingInfo?
    ) {
        when (listingModel.applyType) {
            // Internal applications are tracked without the document count or application id,
            // which the three external types pass on.
            ApplyType.INTERNAL ->
                applyPageViewTrackingRepository.trackInternalPageView(listingModel, trackingInfo)
            ApplyType.ATSI_PARTIAL, ApplyType.ATSI, ApplyType.NATIVE ->
                applyPageViewTrackingRepository.trackExternalPageView(
                    listingModel,
                    numberOfDocuments,
                    jobApplicationId,
                    trackingInfo
                )
            else -> Unit
        }
    }

    /**
     * Describes what the screens should present to the user
     */
    sealed class ScreenAction {
        class ShowUrl(val url: String) : ScreenAction()
        /**
         * Failure is a single object, which is why the activity matches it by value rather than
         * with is.
         */
        object Failure : ScreenAction()
    }
}
