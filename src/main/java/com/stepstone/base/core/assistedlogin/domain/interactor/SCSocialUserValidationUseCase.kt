/*
 * Validates a social sign-in token against the app's server. buildUseCaseSingle sends the request
 * and maps the response data through toAction, which picks a SocialLoginAction from the
 * upper-cased status. Only for an existing user with status VALIDATED does it write the session
 * tokens through storeTokens before answering. Missing input, missing data and unknown statuses
 * all become Error; only a failing request reaches the subscriber as an error.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.api.model.SocialLoginResponse
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.core.assistedlogin.data.SCSocialCredentialStore
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import app.usecase.SingleUseCase
import io.reactivex.Single
import login.LoginProvider
import loginmodel.SocialLoginAction
import loginmodel.SocialLoginRequest
import loginmodel.SocialUserValidationModel
import toothpick.InjectConstructor

/**
 * Has the app's server check a social sign-in token and tells what follows from its answer. The
 * session tokens of a user who may log in are kept for the login with the validated model.
 */
@InjectConstructor
class SCSocialUserValidationUseCase(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val socialCredentialStore: SCSocialCredentialStore,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<SocialLoginAction, SocialLoginRequest>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SocialLoginRequest?): Single<SocialLoginAction> {
        // A null request gives Error without any network call.
        if (params == null) return Single.just(SocialLoginAction.Error)
        // The request is built from the provider's value and the token; a response without data
        // maps to Error.
        return requestManager.get(requestFactory.createSocialLoginRequest(params.loginProvider.value, params.token))
            .map { response -> response.data?.let { toAction(it, params.loginProvider) } ?: SocialLoginAction.Error }
    }

    private fun toAction(response: SocialLoginResponse, provider: LoginProvider): SocialLoginAction {
        // Matching ignores case, because the status is upper-cased first: "logged_in" hits
        // STATUS_LOGGED_IN.
        val status = response.status.uppercase()
        // NO_EMAIL is handled before the shared model is built, and its model's e-mail is an empty
        // string instead of response.email.
        if (status == STATUS_NO_EMAIL) {
            return SocialLoginAction.NoEmail(SocialUserValidationModel("", response.firstName, response.lastName, provider))
        }
        val model = SocialUserValidationModel(response.email, response.firstName, response.lastName, provider)
        return when (status) {
            STATUS_PERMISSION_NOT_GRANTED -> SocialLoginAction.PermissionNotGranted(model)
            STATUS_EMAIL_CONFLICT -> SocialLoginAction.EmailConflict(model)
            STATUS_LOGGED_IN -> SocialLoginAction.LoggedIn(model)
            STATUS_REGISTERED -> SocialLoginAction.Registered(model)
            // Only isNewUser == true means registration. Null and false both count as an existing
            // user, whose tokens are stored and who gets Validated. Example: status "validated"
            // with isNewUser null stores the tokens.
            STATUS_VALIDATED -> if (response.isNewUser == true) {
                SocialLoginAction.RegistrationNeeded(model)
            } else {
                storeTokens(response)
                SocialLoginAction.Validated(model)
            }
            else -> SocialLoginAction.Error
        }
    }

    private fun storeTokens(response: SocialLoginResponse) {
        // Tokens are keyed by the response e-mail; a null refresh token becomes an empty string.
        socialCredentialStore.store(
            response.email,
            SCSocialCredentialStore.Tokens(response.accessToken, response.refreshToken.orEmpty())
        )
    }

    private companion object {
        const val STATUS_VALIDATED = "VALIDATED"
        const val STATUS_LOGGED_IN = "LOGGED_IN"
        const val STATUS_REGISTERED = "REGISTERED"
        const val STATUS_EMAIL_CONFLICT = "EMAIL_CONFLICT"
        const val STATUS_NO_EMAIL = "NO_EMAIL"
        const val STATUS_PERMISSION_NOT_GRANTED = "PERMISSION_NOT_GRANTED"
    }
}
