/*
 * Decides what to do with an incoming job deep link and steers the view to the result.
 * onLinksResolved may start a cid report, then asks a resolver use case for a ListingEntryPoint.
 * ActionResolvedCallback branches on its subtype into one-click apply, a listing fetch, a
 * country-specific listing, or a fallback that may open the URL externally before closing. Every
 * view call goes through view?, so it is skipped when no view is attached.
 */
package com.stepstone.feature.splash.presentation.presenter

import splashtracking.SplashEventTrackingRepository
import android.net.Uri
import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase
import com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler.Companion.cid
import com.stepstone.feature.splash.domain.interactor.SCJobDeepLinkActionResolverUseCase
import app.listing.presentation.ListingPresenter
import app.listing.presentation.ListingView
import app.extensions.exhaustive
import app.model.Listing
import app.model.ListingEntryPoint
import app.model.OneClickApplyStatus as OneClickApplyResult
import app.mvp.BasePresenter
import app.rx.SilentSingleObserver
import toothpick.InjectConstructor
import app.api.ListingAnalyticsTracker
import app.api.ScreenView
import timber.log.Timber

@InjectConstructor
class SCSingleJobDeepLinkResolverPresenter(
        private val nonFatalEventTrackingRepository: ScreenView,
        private val jobDeepLinkActionResolverUseCase: SCJobDeepLinkActionResolverUseCase,
        private val fetchAndPersistListingUseCase: FetchAndPersistListingUseCase,
        private val oneClickApplyResponseResolverUseCase: SCOneClickApplyResponseResolverUseCase,
        private val emitDeepLinkCidUseCase: UserEventEmitDeepLinkCidUseCase,
        private val eventTrackingRepository: ListingAnalyticsTracker,
        private val splashEventTrackingRepository: SplashEventTrackingRepository,
        private val uriUtil: SCUriUtil) : BasePresenter<ListingView>(), ListingPresenter {

    override fun detachView() {
        jobDeepLinkActionResolverUseCase.dispose()
        fetchAndPersistListingUseCase.dispose()
        oneClickApplyResponseResolverUseCase.dispose()
        emitDeepLinkCidUseCase.dispose()
        super.detachView()
    }

    override fun onLinksResolved(data: Uri, referrer: Uri?) {
        // cid comes from an extension on Uri. When it is present it is reported with an empty
        // completion block, so its outcome has no effect on the action resolution below.
        val cid = data.cid
        if (cid != null) {
            emitDeepLinkCidUseCase.executeWithAction(UserEventEmitDeepLinkCidUseCase.Params(cid)) { }
        }
        val params = SCJobDeepLinkActionResolverUseCase.Params(data, referrer)
        // The callback keeps the original Uri because several branches need it after resolution,
        // for tracking or for the external-open fallback.
        jobDeepLinkActionResolverUseCase.execute(ActionResolvedCallback(data), params)
    }

    private fun resolveOneClickApply(action: ListingEntryPoint.TrackedDeepLink, data: Uri) {
        trackDeepLink(data)
        oneClickApplyResponseResolverUseCase.execute(ApplyResponseCallback(action, data), data.toString())
    }

    /**
     * This serves both ListingDeepLink results and the fallback when one-click apply is not
     * usable, so on that path trackDeepLink runs a second time for the same Uri.
     */
    private fun fetchListingForAction(action: ListingEntryPoint.ListingDeepLink, data: Uri) {
        trackDeepLink(data)
        fetchAndPersistListingUseCase.execute(ListingFetchCallback(action), action.listingServerId)
    }

    private fun logUnsupportedUrl(data: Uri) {
        nonFatalEventTrackingRepository.navigateTo("Unsupported URL intercepted: $data")
        showFallbackAndClose(data)
    }

    private fun logExcludedUrl(data: Uri) {
        Timber.v("Opened an excluded URL: %s", data)
        showFallbackAndClose(data)
    }

    /**
     * Opening is conditional but closing is not: a URI that isExternalUri rejects just closes the
     * screen without opening anything.
     */
    private fun showFallbackAndClose(data: Uri) {
        if (uriUtil.isExternalUri(data)) {
            view?.openUri(data)
        }
        view?.close()
    }

    private fun trackDeepLink(uri: Uri) {
        eventTrackingRepository.trackDeepLink(uri)
    }

    /**
     * With an empty deeplinkCountry the entry point opens directly; otherwise openListing also
     * receives the country.
     */
    private fun showActionResult(action: ListingEntryPoint.CountryDeepLink) {
        if (action.deeplinkCountry.isEmpty()) {
            view?.openEntryPoint(action.entryPoint)
        } else {
            view?.openListing(action.deeplinkCountry, action.entryPoint)
        }
    }

    /**
     * Only onSuccess is overridden, so a failed resolution is left to SilentSingleObserver's own
     * error handling.
     */
    inner class ActionResolvedCallback(private val data: Uri) : SilentSingleObserver<ListingEntryPoint>() {

        override fun onSuccess(result: ListingEntryPoint) {
            // exhaustive makes the when an expression, so adding a new ListingEntryPoint
            // subtype fails to compile until it is handled here.
            when (result) {
                is ListingEntryPoint.TrackedDeepLink -> resolveOneClickApply(result, data)
                is ListingEntryPoint.ListingDeepLink -> fetchListingForAction(result, data)
                is ListingEntryPoint.Unspecified -> logUnsupportedUrl(data)
                is ListingEntryPoint.CountryDeepLink -> showActionResult(result)
                is ListingEntryPoint.Fallback -> logExcludedUrl(data)
            }.exhaustive
        }
    }

    inner class ListingFetchCallback(private val action: ListingEntryPoint.ListingDeepLink) : SilentSingleObserver<Listing>() {

        override fun onSuccess(result: Listing) {
            view?.openDetails(action.entryPoint, action.trackingCode, result)
        }

        /**
         * A fetch failure still navigates: the view falls back to the plain entry point, without
         * the tracking code or listing.
         */
        override fun onError(throwable: Throwable) {
            view?.openEntryPoint(action.entryPoint)
        }
    }

    inner class ApplyResponseCallback(private val action: ListingEntryPoint.TrackedDeepLink, private val data: Uri)
        : SilentSingleObserver<OneClickApplyResult>() {

        /**
         * SUCCESS shows a header built from the tracking code, listing id and user id. The other
         * two results rebuild a ListingDeepLink from the same ids and entry point and fetch the
         * listing instead.
         */
        override fun onSuccess(result: OneClickApplyResult) {
            when (result) {
                OneClickApplyResult.SUCCESS -> {
                    view?.showHeader(action.trackingCode, action.listingServerId, action.userId)
                }
                OneClickApplyResult.USE_APPLY_FORM, OneClickApplyResult.APPLY_NOT_POSSIBLE -> {
                    fetchListingForAction(ListingEntryPoint.ListingDeepLink(
                            action.listingServerId,
                            action.entryPoint,
                            action.trackingCode), data)
                    // The failed one-click entry is tracked on every outcome except SUCCESS.
                    splashEventTrackingRepository.trackSplashEvent()
                }
            }.exhaustive
        }

        /**
         * An error opens the entry point directly, with no listing fetch, and still records the
         * splash event.
         */
        override fun onError(throwable: Throwable) {
            view?.openEntryPoint(action.entryPoint)
            splashEventTrackingRepository.trackSplashEvent()
        }
    }
}
