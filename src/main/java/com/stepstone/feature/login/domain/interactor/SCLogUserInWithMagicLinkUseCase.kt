/*
 * Logs a user in from a magic link Uri by exchanging its token query parameter through
 * AuthService.refreshToken and mapping the response into an AuthenticationResult for the
 * AssistedLoginUseCase base. validateParams screens the link first. A missing token, an existing
 * session or a disallowed host is recorded as a non-fatal event and ends as LoginResult.Idle
 * instead of an error. Both failure hooks report the same magic link failure event through
 * LoginEventBus.
 */
package com.stepstone.feature.login.domain.interactor

import android.net.Uri
import app.api.AuthService
import app.api.LoginSessionStore.LoginMethod
import app.api.ScreenView
import app.api.SettingsStore
import io.reactivex.Single
import loginevents.LoginEventBus
import app.extensions.getQueryParamIgnoreCase
import app.extensions.hasQueryParamIgnoreCase
import app.model.AuthTokenResponse
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.AuthenticationResult
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.LoginResult
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.rx.SCRxFactory
import kotlin.jvm.functions.Function1
import toothpick.InjectConstructor

@InjectConstructor
class SCLogUserInWithMagicLinkUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val nonFatalEventTrackingRepository: ScreenView,
    private val localeUtil: SCLocaleUtil,
    private val preferencesRepository: SettingsStore,
    private val oAuthRepository: AuthService,
    private val loginEventTrackingRepository: LoginEventBus
) : AssistedLoginUseCase<Uri>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Copies the access token, refresh token, user id and expiry unchanged from the token
     * response.
     */
    private object MagicLinkAuthResultMapper : Function1<AuthTokenResponse, AuthenticationResult> {
        override fun invoke(it: AuthTokenResponse): AuthenticationResult =
            AuthenticationResult(it.accessToken, it.refreshToken, it.userId, it.expiresIn)
    }

    /**
     * The !! throws if the Uri has no token parameter; validateParams returns Idle for exactly
     * that case.
     */
    override fun authenticate(params: Uri): Single<AuthenticationResult> =
        oAuthRepository.refreshToken(params.getQueryParamIgnoreCase(QUERY_AUTH_TOKEN)!!)
            .map(MagicLinkAuthResultMapper::invoke)

    override fun validateParams(params: Uri?): Single<LoginResult>? {
        return when {
            // The checks run in this order and stop at the first match. For example, a logged-in
            // user opening a link that carries a token gets trackUserAlreadyLoggedIn and Idle, and
            // the host is never checked. Null is returned only when every check passes.
            params == null -> invalidParams("'params' cannot be null.")
            params.hasQueryParamIgnoreCase(QUERY_AUTH_TOKEN).not() -> {
                nonFatalEventTrackingRepository.trackMissingToken()
                Single.just(LoginResult.Idle)
            }
            loginSessionStore.isLoggedIn() -> {
                nonFatalEventTrackingRepository.trackUserAlreadyLoggedIn()
                Single.just(LoginResult.Idle)
            }
            isHostAllowed(params).not() -> {
                nonFatalEventTrackingRepository.trackHostNotAllowed()
                Single.just(LoginResult.Idle)
            }
            else -> null
        }
    }

    override fun loginMethod(params: Uri): LoginMethod =
        LoginMethod.valueOf(preferencesRepository.getRefreshToken())

    private fun isHostAllowed(params: Uri): Boolean {
        // With host validation off, every host passes; with it on, the Uri host must equal
        // allowedHost exactly, and a Uri without a host does not throw.
        if (localeUtil.shouldValidateHost()) {
            return (params.host ?: "").equals(localeUtil.allowedHost)
        }
        return true
    }

    override fun trackAuthenticationLoginFailure() {
        trackLoginFailure()
    }

    override fun trackGenericLoginFailure() {
        trackLoginFailure()
    }

    private fun trackLoginFailure() {
        loginEventTrackingRepository.trackMagicLinkLoginFailure()
    }

    companion object {
        private const val QUERY_AUTH_TOKEN = "token"
    }
}
