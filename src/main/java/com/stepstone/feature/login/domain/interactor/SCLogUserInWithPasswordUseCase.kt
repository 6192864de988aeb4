/*
 * Logs a user in with username and password through AuthService.login, supplying the
 * AssistedLoginUseCase hooks for authentication, parameter checks and login method. The response's
 * tokens, user id and expiry become an AuthenticationResult. The login method is always DEFAULT.
 */
package com.stepstone.feature.login.domain.interactor

import app.api.AuthService
import app.api.LoginSessionStore.LoginMethod
import app.model.AuthTokenResponse
import app.model.PasswordLoginParams
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.AuthenticationResult
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.LoginResult
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import kotlin.jvm.functions.Function1
import toothpick.InjectConstructor

@InjectConstructor
class SCLogUserInWithPasswordUseCase(
    private val oAuthRepository: AuthService,
    private val uriUtil: SCUriUtil,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : AssistedLoginUseCase<PasswordLoginParams>(threadExecutor, postExecutionThread, rxFactory) {

    private object PasswordAuthResultMapper : Function1<AuthTokenResponse, AuthenticationResult> {
        override fun invoke(it: AuthTokenResponse): AuthenticationResult =
            AuthenticationResult(it.accessToken, it.refreshToken, it.userId, it.expiresIn)
    }

    override fun authenticate(params: PasswordLoginParams): Single<AuthenticationResult> =
        fetchTokens(params.username, params.password, params.loginFlow)
            .map(PasswordAuthResultMapper::invoke)

    /**
     * Username and password are URI-encoded by SCUriUtil before the call, while loginFlow is
     * passed as given, so characters such as & or = in credentials reach the service escaped.
     */
    private fun fetchTokens(username: String, password: String, loginFlow: String): Single<AuthTokenResponse> = oAuthRepository.login(
        uriUtil.encode(username),
        uriUtil.encode(password),
        loginFlow
    )

    /**
     * Only a null params object is rejected here; empty username or password strings still go on
     * to the service.
     */
    override fun validateParams(params: PasswordLoginParams?): Single<LoginResult>? =
        if (params == null) invalidParams("LoginTypeParamsModel shouldn't be null") else null

    override fun loginMethod(params: PasswordLoginParams): LoginMethod = LoginMethod.DEFAULT
}
