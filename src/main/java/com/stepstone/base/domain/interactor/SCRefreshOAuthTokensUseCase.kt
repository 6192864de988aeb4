/*
 * Refreshes OAuth tokens for a user-journey label, throttled by a one-minute window.
 * buildUseCaseObservable returns an immediate success when the stored time is under 60 seconds old
 * or no current user exists. Otherwise it stores the current time through setInstallTime and
 * follows the repository's session-state stream, routing each error result to one of two
 * interceptors in dispatchRefreshResult. The stored time is shared by isTokenFresh and the
 * stamping step, so a stamp made in one build decides the branch of the next.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.network.error.SCTokenRefreshBadRequestResultInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import app.error.LogoutError
import app.error.UserJourney
import app.search.input.RefreshTokenResult
import io.reactivex.Observable
import app.api.SettingsStore
import app.api.UserAccountRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.ObservableUseCase

@InjectConstructor
class SCRefreshOAuthTokensUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val userRepository: UserAccountRepository,
    private val preferencesRepository: SettingsStore,
    private val dateProvider: SCDateProvider,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val tokenRefreshBadRequestResultInterceptor: SCTokenRefreshBadRequestResultInterceptor
) : ObservableUseCase<RefreshTokenResult, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(userJourneyPoint: String?): Observable<RefreshTokenResult> {
        // A null journey point is emitted as an IllegalStateException error, not thrown.
        if (userJourneyPoint == null) return Observable.error(IllegalStateException("User journey point is null"))
        return if (isTokenFresh() || userRepository.getCurrentUser() == null) {
            Observable.just(RefreshTokenResult.RefreshTokenSuccessEvent())
        } else {
            // Stamped at build time, before the stream is subscribed, so builds in the next 60 000
            // ms take the success branch even while this refresh is still running.
            preferencesRepository.setInstallTime(dateProvider.now())
            // doOnNext passes each result on unchanged; dispatch is a side effect only.
            userRepository.observeSessionState().doOnNext { dispatchRefreshResult(it, userJourneyPoint) }
        }
    }

    private fun dispatchRefreshResult(refreshTokenResult: RefreshTokenResult, userJourneyPoint: String) {
        when (refreshTokenResult) {
            is RefreshTokenResult.Error -> {
                when (refreshTokenResult.error) {
                    is LogoutError -> {
                        // The LogoutError is rebuilt with the same volleyError and the journey
                        // point wrapped in UserJourney before going to the authentication-failure
                        // interceptor.
                        authenticationFailureInterceptor.accept(LogoutError((refreshTokenResult.error as LogoutError).volleyError, UserJourney(userJourneyPoint)))
                    }
                    else -> {
                        // Every other error goes to the bad-request interceptor with the plain
                        // journey string.
                        tokenRefreshBadRequestResultInterceptor.handleRefreshFailure(refreshTokenResult.error, userJourneyPoint)
                    }
                }
            }
            is RefreshTokenResult.RefreshTokenSuccessEvent -> Unit
        }
    }

    /**
     * Example: stored time 1 000 000 and now 1 059 999 give 1 060 000 > 1 059 999, so fresh; at
     * now 1 060 000 it is stale.
     */
    private fun isTokenFresh(): Boolean {
        // true while the last refresh started less than a minute ago
        return preferencesRepository.getInstallTime() + 60000L > dateProvider.now()
    }


}
