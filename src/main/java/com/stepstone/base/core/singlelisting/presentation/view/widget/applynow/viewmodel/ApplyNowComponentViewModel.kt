/*
 * Holds the apply state for one listing and decides, on each apply tap, whether to open a web URL,
 * a native apply screen or the component's other route. setupApply must run first: it stores the
 * listing data and picks an apply-type details object that the later methods read. Web applies end
 * in urlLiveData, either as the plain URL or, after an OAuth token refresh, as the URL with auth
 * headers. Screen-based applies go through BottomApplyNowNavigator by way of the component. With
 * HARMONIZED_APPLY on, startApply first translates the listing ID and reports progress in
 * loadingLiveData.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.api.DeviceCapabilities
import app.api.ListingAnalyticsTracker
import app.api.RemoteConfigStore
import app.extensions.putIfNotNull
import app.model.ApplyType
import app.model.Listing
import app.model.ListingSearchRequest
import app.resources8.StringResourceIds
import resources.IntegerResourceIds
import app.rx.SilentObservableObserver as BaseObserver
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.search.input.RefreshTokenResult
import app.tracking4.ListingTracker
import applybutton.ApplyButtonProperties
import listingview.ListingView
import tracking2.SearchAndListingTrackingInfo

import com.stepstone.base.common.entrypoint.SCApplyData
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCAtsiApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCUnsupportedApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.singlelisting.domain.interactor.TranslateListingIdUseCase
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator.BottomApplyNowNavigator
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase
import com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUriUtil

import toothpick.InjectConstructor

@InjectConstructor
class ApplyNowComponentViewModel(
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val singleListingEventTrackingRepository: ListingTracker,
    private val listingRecommendationsUseCase: SCFetchAndStoreListingRecommendationsUseCase,
    private val refreshTokensUseCase: SCRefreshOAuthTokensUseCase,
    private val translateListingIdUseCase: TranslateListingIdUseCase,
    private val sessionUtil: SCSessionUtil,
    private val applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val authHeaderProvider: AuthHeaderProvider,
    private val bottomApplyNowNavigator: BottomApplyNowNavigator,
    private val uriUtil: SCUriUtil,
    private val trustedDomainsProvider: SCTrustedDomainsProvider,
    private val deviceConfigurationRepository: DeviceCapabilities,
    private val featureResolver: FeatureFlags,
    private val configRepository: RemoteConfigStore
) : ViewModel() {

    /**
     * Set only by setupApply; reading it, listingContainer or applyTypeDetails before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var applyData: SCApplyData
    lateinit var listingContainer: ListingView
    lateinit var applyTypeDetails: SCApplyTypeDetails

    /**
     * These types get the config's apply text and can show an apply result; any other non-null
     * type, OTHER included, falls back to the email label.
     */
    private val supportedApplyTypes = listOf(ApplyType.INTERNAL, ApplyType.EXTERNAL, ApplyType.NATIVE, ApplyType.ATSI_PARTIAL, ApplyType.ATSI)

    /**
     * Posted with postValue, so observers get it on the main thread; the first value is the URL to
     * open and the second the headers to send with it, which are empty for untrusted domains.
     */
    val urlLiveData: MutableLiveData<Pair<String?, Map<String, String>>> = MutableLiveData()
    /**
     * True while the listing ID translation runs, and false once it succeeds or fails.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun setupApply(
        listing: Listing,
        listingTrackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?,
        listingContainer: ListingView
    ) {
        applyData = SCApplyData(listing, listingTrackingInfo, entryPoint)
        applyTypeDetails = createApplyTypeDetails(applyData = applyData)
        this.listingContainer = listingContainer
    }

    /**
     * Reads the config's enabled state for the listing's apply type, using OTHER when it has none.
     * It combines that with the caller's flag and the network availability result, then lets
     * isSpecialApplyButtonSupported give the final answer.
     */
    fun isApplyButtonEnabled(enabled: Boolean): Boolean {
        val applyButtonEnabled = applyButtonConfig.isSpecialApplyButtonEnabled(applyTypeDetails.listing.applyType ?: ApplyType.OTHER)
        val activeNetworkExists = deviceConfigurationRepository.isNetworkAvailable()
        val isButtonFullyEnabled = applyButtonEnabled && enabled && !activeNetworkExists
        return applyButtonConfig.isSpecialApplyButtonSupported(isButtonFullyEnabled)
    }

    fun openApplyUrl() {
        // Internal applies always refresh tokens; other web applies go through the trusted-domain
        // check; native, ATSI and unsupported details do nothing here.
        when (val applyTypeDetails = applyTypeDetails) {
            is SCWebApplyTypeDetails.Internal -> {
                refreshOAuthTokens()
            }
            is SCWebApplyTypeDetails -> {
                handleWebApply(applyTypeDetails)
            }
            is SCNativeApplyTypeDetails,
            is SCAtsiApplyTypeDetails,
            is SCUnsupportedApplyTypeDetails -> Unit
        }
    }

    private fun handleWebApply(typeDetails: SCWebApplyTypeDetails) {
        // Passing false reads the URL without the OVERRIDE_APPLY_URL override, which only the
        // token-refresh path may apply.
        val applyUrl = typeDetails.getApplyUrl(false)
        val domains = trustedDomainsProvider.getTrustedDomains()
        val applyDomain = applyUrl?.let { uriUtil.getHost(it) }

        // Trusted domains get a token refresh so the URL can be opened with auth headers
        if (applyDomain in domains) {
            refreshOAuthTokens()
        } else {
            urlLiveData.postValue(applyUrl to emptyMap())
        }
    }

    /**
     * The label comes from getApplyTypeLabel, and a missing apply type is passed to the config as
     * OTHER; showApplyResult is then overridden on the config's result.
     */
    fun buildApplyButtonState(): ApplyButtonProperties {
        val applyTypeLabel = getApplyTypeLabel(applyTypeDetails.listing.applyType)
        val applyButtonProperties = applyButtonConfig.createApplyButtonProperties(
            applyTypeDetails.listing.applyStatus,
            applyTypeDetails.listing.applyType ?: ApplyType.OTHER,
            applyTypeDetails.isNative,
            applyTypeLabel,
            applyButtonConfig.getApplyButtonSubHeader(applyTypeDetails.listing.applyType ?: ApplyType.OTHER)
        )
        return applyButtonProperties.copy(
            showApplyResult = shouldShowResult(applyTypeDetails.isNative)
        )
    }

    /**
     * The apply start is tracked only when the listing has no apply status yet, so taps on an
     * already started application don't track it again; the message ID is passed on in every case.
     */
    fun trackApplyClick(messageId: Int) {
        if (!isApplyDataEnabled()) {
            trackApplyStarted()
        }
        singleListingEventTrackingRepository.showErrorMessage(messageId)
    }

    /**
     * With HARMONIZED_APPLY off this goes straight to the login check; with it on, the click is
     * handled only inside the translation success callback.
     */
    fun startApply(
        shouldFetchRecommendations: Boolean,
        component: BottomApplyNowComponent,
        keepAlive: Boolean
    ) {
        if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_APPLY)) {
            loadingLiveData.postValue(true)
            // The translated ID is stored in applyTypeDetails.label before handleApplyClick runs,
            // because the navigator's harmonized path requires a non-null label.
            translateListingIdUseCase.executeWithActions(
                applyData.listing.serverId.orEmpty(),
                { harmonisedId: String ->
                    applyTypeDetails.label = harmonisedId
                    loadingLiveData.postValue(false)
                    handleApplyClick(shouldFetchRecommendations, component, keepAlive)
                },
                { _: Throwable ->
                    loadingLiveData.postValue(false)
                    // On translation failure the pending state is reset and an error shown, since
                    // the harmonized screen cannot start without the translated ID.
                    component.resetPending()
                    component.showGenericErrorMessage()
                }
            )
        } else {
            handleApplyClick(shouldFetchRecommendations, component, keepAlive)
        }
    }

    override fun onCleared() {
        super.onCleared()
        listingRecommendationsUseCase.dispose()
        refreshTokensUseCase.dispose()
    }

    private fun isApplyDataEnabled() = applyData.listing.isApplyTracked()

    /**
     * Example: a NATIVE listing with isNative true and an unfinished apply status gives true; a
     * finished status, isNative false or an apply type outside supportedApplyTypes gives false.
     */
    private fun shouldShowResult(isApplicationAlreadyKnown: Boolean): Boolean {
        val listing = applyTypeDetails.listing
        return isApplicationAlreadyKnown &&
                !listing.isApplied() &&
                supportedApplyTypes.contains(listing.applyType)
    }

    /**
     * Example: INTERNAL uses the config's button text, a non-null type outside the list uses the
     * apply-via-email string, and null gives an empty label.
     */
    private fun getApplyTypeLabel(applyType: ApplyType?) =
        when {
            applyType in supportedApplyTypes -> applyButtonConfig.getApplyButtonText()
            applyType != null -> resourcesRepository.getString(StringResourceIds.listing_apply_via_email)
            else -> ""
        }

    private fun handleApplyClick(
        shouldFetchRecommendations: Boolean,
        component: BottomApplyNowComponent,
        keepAlive: Boolean
    ) {
        // Logged-in users open the apply screen with the caller's keepAlive. Logged-out users
        // reach it only for native details with SHOULD_MOVE_LOGIN_WALL_FOR_NATIVE_APPLY on, which
        // includes ATSI listings because they also get native details, and then keepAlive is
        // forced to false. Every other case goes to the component's navigateApply.
        if (sessionUtil.isLoggedIn()) {
            showApplyScreen(shouldFetchRecommendations, component, keepAlive)
        } else if (
            applyTypeDetails is SCNativeApplyTypeDetails &&
            featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MOVE_LOGIN_WALL_FOR_NATIVE_APPLY)
        ) {
            showApplyScreen(shouldFetchRecommendations, component, false)
        } else {
            component.navigateApply(bottomApplyNowNavigator, applyTypeDetails)
        }
    }

    private fun showApplyScreen(
        shouldFetchRecommendations: Boolean,
        component: BottomApplyNowComponent,
        keepAlive: Boolean
    ) {
        // The fetch is started before navigation, and nothing here waits on its result.
        if (shouldFetchRecommendations) {
            fetchRecommendations()
        }
        component.navigateToApply(bottomApplyNowNavigator, applyTypeDetails, keepAlive)
    }

    private fun fetchRecommendations() {
        // The count is read from an integer resource rather than fixed in code; the two trailing
        // request parameters are left null.
        val amountOfRecommendationsToFetch =
            resourcesRepository.getInteger(IntegerResourceIds.sc_recommendations_job_offers_to_fetch)
        val request = ListingSearchRequest(
            applyTypeDetails.listing.serverId.orEmpty(),
            amountOfRecommendationsToFetch,
            null,
            null
        )
        listingRecommendationsUseCase.execute(params = request)
    }

    private fun refreshOAuthTokens() {
        refreshTokensUseCase.execute(AuthEventListener(), "Apply - token refresh")
    }

    private fun trackApplyStarted() {
        applyTypeDetails.trackApplication(eventTrackingRepository)
    }

    /**
     * Example: NATIVE and ATSI both give native details, ATSI_PARTIAL gives ATSI details, and
     * INTERNAL gives internal web details. Any other non-null type gives external web details,
     * with the extra true argument when HARMONIZED_APPLY is on, and null gives unsupported
     * details. The flag is read only here, so a later flag change does not alter the chosen
     * details.
     */
    private fun createApplyTypeDetails(applyData: SCApplyData) = when {
        applyData.listing.applyType == ApplyType.NATIVE -> SCNativeApplyTypeDetails(applyData)
        applyData.listing.applyType == ApplyType.ATSI_PARTIAL -> SCAtsiApplyTypeDetails(applyData)
        applyData.listing.applyType == ApplyType.ATSI -> SCNativeApplyTypeDetails(applyData)
        applyData.listing.applyType == ApplyType.INTERNAL -> SCWebApplyTypeDetails.Internal(applyData)
        applyData.listing.applyType != null -> {
            if(featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_APPLY)) {
                SCWebApplyTypeDetails.External(applyData, true)
            } else {
                SCWebApplyTypeDetails.External(applyData)
            }
        }
        else -> SCUnsupportedApplyTypeDetails(applyData)
    }

    /**
     * As an inner class it reads the view model's current applyTypeDetails when an event arrives,
     * not when the refresh started.
     */
    inner class AuthEventListener : BaseObserver<RefreshTokenResult>() {
        override fun onNext(authEvent: RefreshTokenResult) {
            // A token refresh Error posts nothing, so on failure no URL reaches observers.
            when (authEvent) {
                is RefreshTokenResult.RefreshTokenSuccessEvent -> {
                    val overrideApplyUrl =
                        featureResolver.isFeatureEnabled(FeatureFlag.OVERRIDE_APPLY_URL)
                    // refreshOAuthTokens is only called from the Internal branch of openApplyUrl
                    // and from handleWebApply, so the details seen here come from one of those
                    // paths; the override flag is read again for each event.
                    val baseUrl = (applyTypeDetails as SCWebApplyTypeDetails).getApplyUrl(overrideApplyUrl)
                    val bearerHeaders = authHeaderProvider.getBearerHeaders()
                    val accessHeaders = mutableMapOf<String, String>()

                    // The headers are copied into a new map, so the ApiKey entry is added without
                    // changing the map the provider returned.
                    bearerHeaders.forEach {
                        accessHeaders.putIfNotNull(it.key, it.value)
                    }

                    accessHeaders.putIfNotNull("ApiKey", configRepository.getApiKey())

                    urlLiveData.postValue(baseUrl to accessHeaders)
                }
                is RefreshTokenResult.Error -> Unit
            }
        }
    }
}

/** The listing's application was started here before (it has an apply status), so its start is tracked already. */
private fun Listing.isApplyTracked(): Boolean = applyStatus != null

/** The application to this listing is finished. */
private fun Listing.isApplied(): Boolean = applyStatus?.isFinished() == true
