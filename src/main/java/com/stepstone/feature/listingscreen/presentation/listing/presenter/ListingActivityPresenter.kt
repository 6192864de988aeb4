/*
 * Presenter for the listing screen: it routes the user to the listing, a country-change dialog or
 * an error, and handles reporting, sharing, saving and starting a cover letter. initialize stores
 * the entry point, server id, uri, referrer and source tag in fields, then picks one route. Those
 * fields are read later by the callbacks. A deep link goes through routeDeepLink. A notification
 * entry runs the application initializer, whose EntryPointCallback either checks the alert through
 * AlertValidityObserver or opens the listing. Any other entry opens the listing fragment at once.
 * initialize must run before any path that reads listingServerId, and detachView releases the use
 * cases and the pending file result.
 */
package com.stepstone.feature.listingscreen.presentation.listing.presenter

import android.net.Uri
import app.api.ListingAnalyticsTracker
import app.api.TrackingEventSink
import app.apply.cv.ApplyEventListener
import app.apply.cv.ApplyMethod
import app.model.ApplyType
import app.model.FileInfoPresentationModel
import app.model.Listing
import app.model.UserInfoModel
import app.mvp.BasePresenter
import app.rx.SilentCompletableObserver
import app.rx.SilentMaybeObserver
import app.rx.SilentSingleObserver
import app.search.input.DeepLinkResolver
import app.search.input.NotificationHelper
import app.search.input.RefreshTokenResult
import app.search2.BooleanResultSource
import app.search2.UnitResultSource
import app.extensions.toArrayList
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivityPresenter as ListingActivityPresenterContract
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivityView
import com.stepstone.feature.listingscreen.util.SCListingShareTextsProvider
import com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase
import coverletter2.CoverLetterJobInfo
import notification.NotificationTransferObject
import di.ActivityScope
import listener.InitializerListener
import livedata.SingleLiveEvent
import listingtracking.ListingScreenEventTrackingRepository
import tracking2.SearchAndListingTrackingInfo
import timber.log.Timber
import org.jsoup.Jsoup
import report.ReportUrlException
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Toothpick builds this presenter through its constructor. All screen state lives in the mutable
 * fields below, so each call to initialize overwrites whatever the previous call stored.
 */
@InjectConstructor
@Singleton
@ActivityScope
class ListingActivityPresenter(
    private val backgroundNotificationService: NotificationHelper,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val listingScreenEventTrackingRepository: ListingScreenEventTrackingRepository,
    private val coverLetterEventTrackingRepository: ApplyEventListener,
    private val listingShareTextsProvider: SCListingShareTextsProvider,
    private val appIndexingRepository: TrackingEventSink,
    private val checkAlertValidityUseCase: SCCheckAlertValidityUseCase,
    private val deepLinkingService: DeepLinkResolver,
    private val localeUtil: SCLocaleUtil,
    private val applicationInitializerProxy: SCApplicationInitializerProxy,
    private val markListingAsSeenUseCase: MarkListingAsSeenUseCase,
    private val getUserInfoSyncUseCase: SCGetUserInfoSyncUseCase,
    private val getSelectedAttachmentFilesUseCase: SCGetSelectedAttachmentFilesUseCase,
    private val refreshOAuthTokensIfExpiredUseCase: RefreshOAuthTokensIfExpiredUseCase,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val workPreferencesSynchronizeUseCase: UnitResultSource,
    private val skillsSynchronisationUseCase: BooleanResultSource,
    private val sessionUtil: SCSessionUtil,
    private val getReportThirdPartyContentUrlUseCase: GetReportThirdPartyContentUrlUseCase,
    private val reportThirdPartyContentExperiment: ReportThirdPartyContentExperiment
) : ListingActivityPresenterContract, BasePresenter<ListingActivityView>() {

    private var sourceTag: String? = null
    private var entryPoint: SCListingScreenEntryPoint? = null
    private var uri: Uri? = null
    private var referrer: String? = null
    // Holds the selected attachment files that ListingResultObserver publishes after setListing.
    // detachView clears it.
    private var resultSubject = SingleLiveEvent<ArrayList<FileInfoPresentationModel>>()
    // Only showListingView sets this to false.
    private var awaitingInitialLoad = true

    // Reading this before initialize has assigned it throws UninitializedPropertyAccessException.
    lateinit var listingServerId: String

    override fun initialize(
        entryPoint: SCListingScreenEntryPoint?,
        listingServerId: String,
        uri: Uri?,
        referrer: String?,
        sourceTag: String?
    ) {
        this.entryPoint = entryPoint
        this.listingServerId = listingServerId
        this.uri = uri
        this.referrer = referrer
        this.sourceTag = sourceTag

        // The comparison with true lets a null entry point skip the deep-link branch.
        // isNotificationEntryPoint is also false for null, so a null entry point opens the listing
        // directly.
        if (entryPoint?.isDeepLink() == true) {
            routeDeepLink()
        } else if (isNotificationEntryPoint()) {
            initializeApplication()
        } else {
            showListingView()
        }
    }

    // Returns whatever the blocking use-case call yields, including null, with no caching.
    override fun getListingState(): UserInfoModel? = getUserInfoSyncUseCase.executeBlocking()

    override fun reportListing(listingId: String?) {
        // Only ReportUrlException is caught and turned into the generic error. Anything else thrown
        // by the URL lookup or getConfigOrThrow propagates to the caller.
        try {
            // A null listingId is passed on as an empty string. Any exception other than
            // ReportUrlException leaves the method before openUrl runs.
            val url = getReportThirdPartyContentUrlUseCase.execute(
                listingId.orEmpty(),
                reportThirdPartyContentExperiment.getConfigOrThrow()
            )
            view?.openUrl(url)
        } catch (e: ReportUrlException) {
            view?.showGenericErrorMessage()
        }
    }

    override fun setTitle(title: String?) {
        // A null title marks nothing. The activity hands the listing's server id as the title.
        if (title != null) {
            markListingAsSeenUseCase.execute(SilentCompletableObserver(), MarkListingAsSeenUseCase.Params(title))
        }
    }

    // super.detachView runs first, so any callback that arrives during or after the cleanup meets
    // a null view through the view?. calls.
    override fun detachView() {
        super.detachView()
        resultSubject.clear()
        checkAlertValidityUseCase.dispose()
        getSelectedAttachmentFilesUseCase.dispose()
        refreshOAuthTokensIfExpiredUseCase.dispose()
        refreshUserInfoUseCase.dispose()
    }

    // The action is tracked before the session check, so it is recorded on both the cover-letter
    // path and the social-login path.
    override fun startCoverLetter(listing: Listing, title: String) {
        coverLetterEventTrackingRepository.onActionSelected(ApplyMethod.LISTING_TOP_BAR)
        if (isSessionValid()) {
            // The token refresh is started and not awaited, so the generator opens while the
            // refresh may still be running.
            observeTokenRefresh()
            // Missing company name, content or title become empty strings. Jsoup.parse(...).text()
            // strips the markup from the content, so "<p>Build <b>apps</b></p>" becomes "Build
            // apps".
            view?.openCoverLetterGenerator(
                CoverLetterJobInfo(
                    companyName = listing.companyName ?: "",
                    jobDescription = Jsoup.parse(listing.content ?: "")
                        .text(),
                    jobTitle = listing.title ?: "",
                    listingId = listing.serverId
                ),
                title,
                if (listing.applyType == ApplyType.NATIVE) {
                    // Only ApplyType.NATIVE maps to NATIVE_LISTING. Every other apply type, null
                    // included, maps to OTHER_LISTING.
                    CoverLetterSharedViewModel.EntrySourceType.NATIVE_LISTING
                } else {
                    CoverLetterSharedViewModel.EntrySourceType.OTHER_LISTING
                }
            )
        } else {
            showExternalApply()
        }
    }

    override fun setListing(listing: Listing) {
        // A null server id is tracked as an empty string, but the raw serverId is passed to the
        // attachment lookup, whose result reaches resultSubject through ListingResultObserver.
        appIndexingRepository.trackScreen(listing.serverId.orEmpty(), listing.companyName)
        getSelectedAttachmentFilesUseCase
            .execute(ListingResultObserver(), listing.serverId)
    }

    override fun setInitialState(notificationTransferObject: NotificationTransferObject) {
        eventTrackingRepository.trackScreenEvent(notificationTransferObject)
    }

    override fun shareListingWith(currentListing: Listing, trackingInfo: SearchAndListingTrackingInfo?) {
        val listingUrl = listingShareTextsProvider.getListingUrl(currentListing)
        val shareMessage = listingShareTextsProvider.getShareMessage(currentListing)
        // The share sheet is opened first, and only then is the listing-view event tracked with
        // the listing's country, company, performance and category data.
        view?.shareListing(listingUrl, shareMessage)
        listingScreenEventTrackingRepository.trackListingView(
            currentListing.serverId.orEmpty(),
            currentListing.jobCountryCode,
            currentListing.companyId,
            trackingInfo,
            currentListing.listingPerformance,
            currentListing.jobCategory
        )
    }

    override fun attachView(mvpView: ListingActivityView) {
        super.attachView(mvpView)
        // Notifications are cleared on every attach, including re-attachment after detachView.
        backgroundNotificationService.clearNotifications()
    }

    // Decides in startCoverLetter between opening the cover-letter generator and
    // showExternalApply.
    fun isSessionValid(): Boolean = sessionUtil.isLoggedIn()

    override fun saveListing(listing: Listing) {
        appIndexingRepository.trackEvent(listing.serverId.orEmpty(), listing.companyName)
    }

    fun showExternalApply() {
        // Reached from startCoverLetter when isSessionValid returns false.
        view?.openSocialLogin()
    }

    // Offers a country change when there is no uri or the uri is not recognised by the deep linking service
    private fun routeDeepLink() {
        // Worked cases: if country change is unsupported, the listing opens. If it is supported
        // and the uri is null, the let yields null, which is not true, so showDeepLinkListing
        // shows the generic error. If it is supported and the uri is external, the listing opens.
        if (localeUtil.isCountryChangeSupported() && uri?.let(deepLinkingService::isExternalUri) != true) {
            showDeepLinkListing()
        } else {
            showListingView()
        }
    }

    private fun showDeepLinkListing() {
        // With a null uri no dialog can be built, so only the generic error is shown.
        uri?.let {
            // A missing country query parameter reaches the dialog as an empty string.
            val queryParamCountryId = deepLinkingService.getQueryParam(it)
            view?.showChangeCountryDialog(queryParamCountryId.orEmpty())
        } ?: view?.showGenericErrorMessage()
    }

    private fun checkAlertValidity() {
        // The stored referrer is the parameter for the alert check, and the result arrives in
        // AlertValidityObserver.
        checkAlertValidityUseCase.execute(AlertValidityObserver(), referrer)
    }

    private fun initializeApplication() {
        applicationInitializerProxy.execute(EntryPointCallback())
    }

    private fun isNotificationEntryPoint() =
        entryPoint == SCListingScreenEntryPoint.SinglePushNotification ||
            entryPoint == SCListingScreenEntryPoint.SingleSavedJobNotification

    private fun observeTokenRefresh() {
        // The same tag is passed as the refresh key and as the user-info refresh params. Only
        // RefreshTokenSuccessEvent triggers the three follow-up calls, and every other result is
        // ignored.
        refreshOAuthTokensIfExpiredUseCase.executeWithActions(TAG_TOKEN_REFRESH, { refreshTokenResult ->
            if (refreshTokenResult is RefreshTokenResult.RefreshTokenSuccessEvent) {
                refreshUserInfoUseCase.execute(params = TAG_TOKEN_REFRESH)
                skillsSynchronisationUseCase.execute()
                workPreferencesSynchronizeUseCase.execute()
            }
        })
    }

    private fun showListingView() {
        view?.openListingFragment(listingServerId)
        awaitingInitialLoad = false
    }

    // After initialization, only SinglePushNotification goes through the alert check.
    // SingleSavedJobNotification, the other notification entry, opens the listing directly.
    inner class EntryPointCallback : InitializerListener {
        override fun onDataReady() {
            if (entryPoint == SCListingScreenEntryPoint.SinglePushNotification) {
                checkAlertValidity()
            } else {
                showListingView()
            }
        }

        override fun onRetry() {
        }
    }

    inner class AlertValidityObserver : SilentSingleObserver<Boolean>() {
        override fun onSuccess(alertIsValid: Boolean) {
            // A valid alert resets the new-offers count and opens the fragment directly, without
            // going through showListingView.
            if (alertIsValid) {
                view?.resetNewOffersCount()
                view?.openListingFragment(listingServerId)
            } else {
                view?.showGenericErrorMessage()
                Timber.d("Something went wrong!  The user clicked a push notification for which no alert existed in the database.")
            }
        }

        /**
         * A failed check shows the same message as an invalid alert, but the throwable is logged
         * at error level.
         */
        override fun onError(throwable: Throwable) {
            view?.showGenericErrorMessage()
            Timber.e(throwable)
        }
    }

    private inner class ListingResultObserver : SilentSingleObserver<List<FileInfoPresentationModel>>() {
        override fun onSuccess(result: List<FileInfoPresentationModel>) {
            super.onSuccess(result)
            // The list is converted because resultSubject is typed to ArrayList. super.onSuccess
            // runs before the result is published.
            resultSubject.publish(result.toArrayList())
        }
    }

    companion object {
        /**
         * Shared key between observeTokenRefresh and the user-info refresh it triggers.
         */
        private const val TAG_TOKEN_REFRESH = "CLG - token refresh"
    }
}
