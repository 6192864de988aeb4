/*
 * Decides whether the session's tokens need refreshing and, if so, starts a refresh and routes
 * failures to interceptors. Validity depends on the HARMONISED_AUTH flag: it reads either a
 * session expiry or two values from the settings store. A refresh saves the current time, clears
 * harmonised session data when the flag is on, and relays the repository's session-state events.
 * Each error event is reported together with the journey point.
 */
package com.stepstone.base.domain.interactor

import app.api.SettingsStore
import app.api.UserAccountRepository
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.search.input.RefreshTokenResult as SCAuthEvent
import app.error.LogoutError
import app.error.UserJourney
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.network.error.SCTokenRefreshBadRequestResultInterceptor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import toothpick.InjectConstructor

@InjectConstructor
class RefreshOAuthTokensIfExpiredUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val userRepository: UserAccountRepository,
    private val preferencesRepository: SettingsStore,
    private val dateProvider: SCDateProvider,
    private val featureResolver: FeatureFlags,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val tokenRefreshBadRequestResultInterceptor: SCTokenRefreshBadRequestResultInterceptor,
    private val sessionUtil: SCSessionUtil
) : ObservableUseCase<SCAuthEvent, String>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * Branches are checked in order. A null journey point fails first. A refresh happens only when
     * the token is invalid and a user is stored. Every other case, including an invalid token with
     * no user, emits one success event.
     */
    override fun buildUseCaseObservable(params: String?): Observable<SCAuthEvent> =
        when {
            params == null -> createMissingJourneyPointError()
            !isTokenStillValid() && hasStoredToken() -> refreshToken(params)
            else -> justRefreshSuccess()
        }

    private fun createMissingJourneyPointError(): Observable<SCAuthEvent> =
        Observable.error(IllegalStateException("User journey point is null"))

    private fun justRefreshSuccess(): Observable<SCAuthEvent> =
        Observable.just(SCAuthEvent.RefreshTokenSuccessEvent())

    private fun hasStoredToken(): Boolean = userRepository.getCurrentUser() != null

    /**
     * Without the flag, the token is valid while getInstallTime() + getUserIdValue() × 1000 > now;
     * e.g. base 1,000,000 and value 3600 give 4,600,000 ms. saveLastRefreshTime writes that base
     * through setInstallTime.
     */
    private fun isTokenStillValid(): Boolean {
        val currentTime = getCurrentTime()
        return if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONISED_AUTH)) {
            // A missing expiry counts as 0, so the token is treated as expired.
            val accessTokenExpiresOn = sessionUtil.harmonizedAccessExpiry ?: 0L
            val refreshTokenExpiresOn = sessionUtil.harmonizedRefreshExpiry ?: 0L
            // The session stays valid while the access token is unexpired.
            accessTokenExpiresOn > currentTime
        } else {
            preferencesRepository.getInstallTime() + preferencesRepository.getUserIdValue() * 1000 > currentTime
        }
    }

    private fun refreshToken(userJourneyPoint: String): Observable<SCAuthEvent> {
        // These steps run when the Observable is built, not on subscription. The time is saved and
        // harmonised data cleared even if nothing subscribes.
        saveLastRefreshTime()
        resetSessionData()
        // Events pass through unchanged, and doOnNext only adds the reporting of error events.
        return userRepository.observeSessionState().doOnNext { dispatchRefreshEvent(it, userJourneyPoint) }
    }

    private fun resetSessionData() {
        if (featureResolver.isFeatureEnabled(FeatureFlag.HARMONISED_AUTH)) {
            sessionUtil.clearHarmonizedAuthorization()
            sessionUtil.clearHarmonizedRefresh()
        }
    }

    /**
     * Non-error events are ignored. A LogoutError is rebuilt with the same volley error plus the
     * journey point before going to the authentication interceptor. Any other error goes to the
     * bad-request interceptor with the journey point.
     */
    private fun dispatchRefreshEvent(result: SCAuthEvent, userJourneyPoint: String) {
        if (result is SCAuthEvent.Error) {
            when (result.error) {
                is LogoutError -> {
                    val logoutError = LogoutError(
                        volleyError = result.error.volleyError,
                        logoutDetails = UserJourney(
                            userJourneyPoint = userJourneyPoint
                        )
                    )
                    authenticationFailureInterceptor.accept(logoutError)
                }
                else -> {
                    tokenRefreshBadRequestResultInterceptor.handleRefreshFailure(
                        result.error,
                        userJourneyPoint
                    )
                }
            }
        }
    }

    private fun saveLastRefreshTime() = preferencesRepository.setInstallTime(getCurrentTime())

    private fun getCurrentTime() = dateProvider.now()
}
