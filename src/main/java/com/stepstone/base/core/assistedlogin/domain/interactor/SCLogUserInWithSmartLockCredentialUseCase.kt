/*
 * Logs in with a saved credential. It sends the credential's id and password, URL-encoded, to the
 * auth service under the standard flow, and turns the reply into an authentication result marked
 * as a Smart Lock login.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.api.AuthService
import app.api.LoginSessionStore.LoginMethod
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.AuthenticationResult
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.LoginResult
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import loginmodel.Credential2
import toothpick.InjectConstructor

/**
 * Logs in with a credential saved on the device: its id is the e-mail, checked with its password
 * like a standard login.
 */
@InjectConstructor
class SCLogUserInWithSmartLockCredentialUseCase(
    private val oAuthRepository: AuthService,
    private val uriUtil: SCUriUtil,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : AssistedLoginUseCase<Credential2>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Null means the credential passed both checks; a non-null result carries the reason it was
     * refused.
     */
    override fun validateParams(params: Credential2?): Single<LoginResult>? = when {
        params == null -> invalidParams("Credential shouldn't be null")
        // isNullOrEmpty refuses both a null and an empty password, e.g. "" fails here.
        params.password.isNullOrEmpty() -> invalidParams("Credential has no password")
        else -> null
    }

    /**
     * Both values pass through uriUtil.encode, and orEmpty turns a null password into an empty
     * string. Only the access token, refresh token, user id and expiry of the reply are kept.
     */
    override fun authenticate(params: Credential2): Single<AuthenticationResult> =
        oAuthRepository.login(uriUtil.encode(params.id), uriUtil.encode(params.password.orEmpty()), STANDARD_LOGIN_FLOW)
            .map { AuthenticationResult(it.accessToken, it.refreshToken, it.userId, it.expiresIn) }

    override fun loginMethod(params: Credential2): LoginMethod = LoginMethod.SMART_LOCK

    private companion object {
        const val STANDARD_LOGIN_FLOW = "STANDARD"
    }
}
