/*
 * Turns a social provider token into a login outcome. logInWithToken sends the provider and token
 * to SCSocialUserValidationUseCase and maps each SocialLoginAction to one listener callback,
 * tracking the rejection and error cases. logInWithSocialCredential logs a validated model in and
 * reports success or failure. Call setListener before either method runs. release disposes both
 * use cases.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import app.api.ListingAnalyticsTracker
import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSocialCredentialUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCSocialUserValidationUseCase
import login.LoginProvider
import loginmodel.SocialLoginAction
import loginmodel.SocialLoginRequest
import loginmodel.SocialUserValidationModel
import toothpick.InjectConstructor

@InjectConstructor
class SCSocialLoginDelegateImpl(
        private val socialUserValidationUseCase: SCSocialUserValidationUseCase,
        private val logUserInWithSocialCredentialUseCase: SCLogUserInWithSocialCredentialUseCase,
        private val eventTrackingRepository: ListingAnalyticsTracker
) : SocialLoginDelegate {

    /**
     * Lateinit: reading it before setListener throws UninitializedPropertyAccessException, which
     * would surface inside the use case callbacks.
     */
    private lateinit var listener: SocialLoginDelegate.SocialLoginListener

    fun release() {
        socialUserValidationUseCase.dispose()
        logUserInWithSocialCredentialUseCase.dispose()
    }

    fun setListener(listener: SocialLoginDelegate.SocialLoginListener) {
        this.listener = listener
    }

    /**
     * A failed result and the second action passed to executeWithActions both end in
     * onValidationFailed, so the listener cannot tell them apart. isLoggedIn is checked first, and
     * a result that is neither logged in nor failed produces no callback.
     */
    fun logInWithSocialCredential(socialUserValidationModel: SocialUserValidationModel) {
        logUserInWithSocialCredentialUseCase.executeWithActions(socialUserValidationModel, { loginResult ->
            when {
                loginResult.isLoggedIn -> listener.onValidationSucceeded()
                loginResult.isFailed -> listener.onValidationFailed()
            }
        }) { listener.onValidationFailed() }
    }

    /**
     * Required by SocialLoginDelegate; this delegate only acts on the token later passed to
     * logInWithToken.
     */
    override fun onSocialLoginStarted(socialLoginType: LoginProvider) {
        // Intentionally does nothing
    }

    override fun logInWithToken(socialLoginType: LoginProvider, token: String) {
        // NoEmail and PermissionNotGranted both end in onRejected but record different labels
        // through trackSourceSelected. The Error case and the second action both end in
        // onSocialLoginError, but only the Error case is tracked. Every other action forwards its
        // model unchanged to the matching callback.
        socialUserValidationUseCase.executeWithActions(SocialLoginRequest(socialLoginType, token),
                { socialLoginAction ->
                    when (socialLoginAction) {
                        is SocialLoginAction.Validated -> listener.onValidated(socialLoginAction.model)
                        is SocialLoginAction.RegistrationNeeded -> listener.onRegistrationNeeded(socialLoginAction.model)
                        is SocialLoginAction.EmailConflict -> listener.onEmailConflict(socialLoginAction.model)
                        is SocialLoginAction.LoggedIn -> listener.onLoggedIn(socialLoginAction.model)
                        is SocialLoginAction.Registered -> listener.onRegistered(socialLoginAction.model)
                        is SocialLoginAction.NoEmail -> {
                            eventTrackingRepository.trackSourceSelected("social_login_no_email")
                            listener.onRejected(socialLoginAction.model)
                        }
                        is SocialLoginAction.PermissionNotGranted -> {
                            eventTrackingRepository.trackSourceSelected("social_login_permission_not_granted")
                            listener.onRejected(socialLoginAction.model)
                        }
                        is SocialLoginAction.Error -> {
                            eventTrackingRepository.trackSourceSelected("error")
                            listener.onSocialLoginError()
                        }
                    }
                },
                { listener.onSocialLoginError() }
        )
    }
}
