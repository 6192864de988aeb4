/*
 * Declares the contract between the social login view and the delegate that handles provider
 * tokens. Its nested listener carries the delegate's validation, registration, conflict, rejection
 * and error outcomes.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import login.LoginProvider
import loginmodel.SocialUserValidationModel

interface SocialLoginDelegate {
    fun onSocialLoginStarted(socialLoginType: LoginProvider)

    fun logInWithToken(socialLoginType: LoginProvider, token: String)

    interface SocialLoginListener {
        fun onValidationSucceeded()

        fun onLoggedIn(model: SocialUserValidationModel)

        fun onEmailConflict(model: SocialUserValidationModel)

        fun onValidated(model: SocialUserValidationModel)

        fun onSocialLoginError()

        fun onRegistered(model: SocialUserValidationModel)

        fun onRejected(model: SocialUserValidationModel)

        fun onValidationFailed()

        fun onRegistrationNeeded(model: SocialUserValidationModel)
    }
}
