/*
 * Runs the splash screen once the launching URI arrives. It shows a greeting when the settings
 * store reports no first session yet, and closes at once for a non-listing link that was not
 * opened from the home screen. Otherwise it tracks the link and starts initialisation, a user
 * status check, notification scheduling and a filter refresh. Only the initialisation result picks
 * the next screen: on a first session the view gets a filter built from the stored URI; otherwise
 * a recent search is loaded, or a first one is created, before the deep link is shown. The
 * callbacks read the URI stored by onUriLoaded, so that call must come first.
 */
package com.stepstone.feature.splash.presentation.presenter

import android.annotation.SuppressLint
import android.net.Uri
import app.api.ListingAnalyticsTracker
import app.api.RemoteConfigStore
import app.api.SettingsStore
import app.listing.presentation.ListingFilterView
import app.listing.presentation.ListingUriPresenter
import app.mvp.BasePresenter
import app.resources4.StringResourceIds
import app.rx.SilentSingleObserver
import app.search.behavior.FeatureFlag
import app.search.input.DeepLinkResolver
import app.search.input.FeatureFlags
import com.stepstone.base.domain.interactor.RefreshFiltersUseCase
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase
import com.stepstone.base.domain.interactor.ScheduleLoginNotificationUseCase
import com.stepstone.base.domain.interactor.ScheduleOnboardingNotCompletedNotificationUseCase
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler.Companion.cid
import com.stepstone.feature.splash.domain.interactor.SCInitApplicationOnSplashScreenUseCase
import javax.inject.Inject
import logging.Logger
import app.model.AuthError
import params.InitApplicationParams

@SuppressLint("VisibleForTests")
class SCSplashPresenter @Inject constructor(
    private val deepLinkingService: DeepLinkResolver,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val configRepository: RemoteConfigStore,
    private val initApplicationUseCase: SCInitApplicationOnSplashScreenUseCase,
    private val textProvider: SCPersonalizedTextProvider,
    private val preferencesRepository: SettingsStore,
    private val userProvider: SCUserProvider,
    private val checkUserStatusUseCase: SCCheckUserStatusUseCase,
    private val getRecentSearchUseCase: SCGetRecentSearchUseCase,
    private val emitDeepLinkCidUseCase: UserEventEmitDeepLinkCidUseCase,
    private val scheduleLoginNotificationUseCase: ScheduleLoginNotificationUseCase,
    private val scheduleOnboardingNotCompletedNotificationUseCase: ScheduleOnboardingNotCompletedNotificationUseCase,
    private val createFirstRecentSearchInDatabaseUseCase: SCCreateFirstRecentSearchInDatabaseUseCase,
    private val refreshFiltersUseCase: RefreshFiltersUseCase,
    private val featureResolver: FeatureFlags
) : BasePresenter<ListingFilterView>(), ListingUriPresenter {

    /**
     * Set in onUriLoaded and read later by openDeepLink and OnboardingCheckSubscriber; as a
     * lateinit property, reading it before onUriLoaded throws.
     */
    private lateinit var intentData: Uri

    override fun onUriLoaded(
        data: Uri,
        wasOpenFromHomeScreen: Boolean,
        shouldTrack: Boolean
    ) {
        // Runs before the close check, so the greeting is requested even when the splash closes
        // straight away.
        showGreeting()

        intentData = data

        // For example, a non-listing URI with wasOpenFromHomeScreen false closes the splash, while
        // a launch from the home screen always continues, listing URI or not.
        if (shouldCloseSplash(data, wasOpenFromHomeScreen)) {
            view?.close()
            return
        }

        // The four calls after tracking start independently; only initApplication leads to
        // navigation, through OnboardingCheckSubscriber.
        trackDeepLink(data, shouldTrack)

        initApplication()
        checkUserStatus()
        scheduleNotifications()
        updateCacheInBackground()
    }

    /**
     * Disposes all eight injected use cases before the base class detaches the view.
     */
    override fun detachView() {
        initApplicationUseCase.dispose()
        checkUserStatusUseCase.dispose()
        getRecentSearchUseCase.dispose()
        emitDeepLinkCidUseCase.dispose()
        createFirstRecentSearchInDatabaseUseCase.dispose()
        scheduleLoginNotificationUseCase.dispose()
        scheduleOnboardingNotCompletedNotificationUseCase.dispose()
        refreshFiltersUseCase.dispose()
        super.detachView()
    }

    private fun checkUserStatus() {
        // The status check needs both the remote flag and a current user with a non-null email; if
        // either is missing, nothing is sent.
        if (configRepository.isCompressionEnabled) {
            userProvider.getUser()?.email?.let {
                checkUserStatusUseCase.execute(PreferencesSaveSubscriber(), it)
            }
        }
    }

    private fun createFirstRecentSearch() {
        // Saves a recent search built from default SearchCriteria, and the deep link is opened
        // only from its success action.
        createFirstRecentSearchInDatabaseUseCase.executeWithSuccessAction(SearchCriteria()) {
            openDeepLink()
        }
    }

    private val greetingText: String
        get() = textProvider.getPersonalizedText(
            SCPersonalizedTextProvider.PersonalizedText(
                StringResourceIds.splash_greeting_text_personalized,
                StringResourceIds.splash_greeting_text
            )
        )

    private fun loadRecentSearch() {
        // A non-success result and the error callback both fall back to creating a first recent
        // search, so each path aims to end in openDeepLink.
        getRecentSearchUseCase.executeWithActions(
            null,
            { result ->
                if (result.isSuccess()) {
                    openDeepLink()
                } else {
                    createFirstRecentSearch()
                }
            },
            {
                createFirstRecentSearch()
            })
    }

    private fun openDeepLink() {
        // The destination is derived from the stored URI each time; a detached view makes this a
        // no-op.
        view?.showFilter(deepLinkingService.toDestination(intentData))
    }

    private fun trackDeepLink(uri: Uri, shouldTrack: Boolean) {
        // Promo tracking needs all three conditions, while the cid emission below runs for any URI
        // that carries a cid, whatever the outcome here.
        if (configRepository.isPromoActive && shouldTrack && deepLinkingService.isListingUri(uri)) {
            eventTrackingRepository.trackDeepLink(uri)
        }
        val cid = uri.cid ?: return
        emitDeepLinkCidUseCase.executeWithAction(UserEventEmitDeepLinkCidUseCase.Params(cid), NoOpAction)
    }

    private fun initApplication() {
        initApplicationUseCase.execute(OnboardingCheckSubscriber(), InitApplicationParams())
    }

    private fun scheduleNotifications() {
        scheduleLoginNotificationUseCase.executeWithAction(
            completeAction = ScheduleTipsNotificationCallback
        )

        scheduleOnboardingNotCompletedNotificationUseCase.executeWithAction(
            completeAction = ScheduleOnboardingNotificationCallback
        )
    }

    private fun updateCacheInBackground() {
        refreshFiltersUseCase.execute()
    }

    private fun shouldCloseSplash(data: Uri, wasOpenFromHomeScreen: Boolean) =
        !wasOpenFromHomeScreen && !deepLinkingService.isListingUri(data)

    private fun showGreeting() {
        if (isUserLoggedOut())
            view?.showTitle(greetingText)
    }

    /**
     * Treats a user as logged out when the settings store reports that the first session has not
     * been opened.
     */
    private fun isUserLoggedOut() = !preferencesRepository.isFirstSessionOpened()

    /**
     * Completion actions for the scheduling use cases only write a log line; they change no
     * presenter state.
     */
    private object ScheduleTipsNotificationCallback : () -> Unit {
        override fun invoke() {
            logCompletion()
        }

        private fun logCompletion() {
            Logger.log("scheduleTipsAndFeedbackNotificationUseCase execution complete")
        }
    }

    private object ScheduleOnboardingNotificationCallback : () -> Unit {
        override fun invoke() {
            logCompletion()
        }

        private fun logCompletion() {
            Logger.log("scheduleOnboardingNotCompletedNotificationUseCase execution complete")
        }
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    /**
     * On success, stores the code of the returned AuthError as the previous login token.
     */
    inner class PreferencesSaveSubscriber : SilentSingleObserver<AuthError>() {
        override fun onSuccess(error: AuthError) {
            preferencesRepository.setPreviousLoginToken(error.code)
        }
    }

    inner class OnboardingCheckSubscriber : SilentSingleObserver<Boolean>() {
        /**
         * With no attached view the result is dropped; otherwise a first session applies the
         * deep-link destination directly, passing whether the ONBOARDING_NEW_WHAT_FLOW flag is on,
         * and any other session goes through loadRecentSearch.
         */
        override fun onSuccess(t: Boolean) {
            // The result is treated as the first-session flag.
            val isFirstSession = t
            view?.let { view ->
                if (isFirstSession) {
                    val newWhatFlow =
                        featureResolver.isFeatureEnabled(FeatureFlag.ONBOARDING_NEW_WHAT_FLOW)
                    view.applyFilter(
                        deepLinkingService.toDestination(intentData),
                        newWhatFlow
                    )
                } else {
                    loadRecentSearch()
                }
            }
        }
    }
}
