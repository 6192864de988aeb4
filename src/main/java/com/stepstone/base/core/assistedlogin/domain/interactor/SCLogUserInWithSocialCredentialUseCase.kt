/*
 * Logs in a user from social validation data without calling the auth service. The tokens stored
 * for the user's e-mail are taken out of SCSocialCredentialStore and combined with the user id
 * into the authentication result. The login method is the provider's type.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.api.LoginSessionStore.LoginMethod
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.core.assistedlogin.data.SCSocialCredentialStore
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.AuthenticationResult
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase.LoginResult
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import loginmodel.SocialUserValidationModel
import toothpick.InjectConstructor

/**
 * Logs in a user whose social sign-in the app's server validated, with the session tokens that it
 * gave for it; the login method is the social provider.
 */
@InjectConstructor
class SCLogUserInWithSocialCredentialUseCase(
    private val socialCredentialStore: SCSocialCredentialStore,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : AssistedLoginUseCase<SocialUserValidationModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun validateParams(params: SocialUserValidationModel?): Single<LoginResult>? = when {
        params == null -> invalidParams("Social user validation model shouldn't be null")
        // An empty e-mail is refused because the tokens are looked up by it.
        params.email.isEmpty() -> invalidParams("Social user has no e-mail")
        else -> null
    }

    override fun authenticate(params: SocialUserValidationModel): Single<AuthenticationResult> =
        Single.fromCallable {
            // Missing tokens raise an IllegalStateException with this message. Because take
            // removes the tokens, a second subscription for the same e-mail fails this way.
            val tokens = checkNotNull(socialCredentialStore.take(params.email)) { "No validated social session" }
            AuthenticationResult(tokens.accessToken, tokens.refreshToken, params.userId)
        }

    override fun loginMethod(params: SocialUserValidationModel): LoginMethod = params.loginProvider.providerType
}
