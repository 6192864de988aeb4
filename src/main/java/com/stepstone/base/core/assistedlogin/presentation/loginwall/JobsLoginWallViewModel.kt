/*
 * Drives the login wall from the view's clicks and the social sign-in delegate's callbacks. Clicks
 * post a ScreenAction for the view to carry out; a provider token arrives through logInWithToken,
 * and the delegate reports each outcome to the listener methods here. While a sign-in runs,
 * loginSectionState is Disabled; every final outcome posts its screen action and then Enabled.
 * initialize sets the listener, and onCleared releases the delegate.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall

import androidx.lifecycle.ViewModel
import app.model.ApplyState
import app.resources4.StringResourceIds
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginDelegate
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import livedata.SingleEventLiveData
import login.LoginProvider
import loginmodel.SocialUserValidationModel
import toothpick.InjectConstructor

/**
 * The login wall over the saved jobs and discover tabs: the Google and Facebook buttons sign in
 * through the social sign-in delegate, the e-mail button opens the login flow. A signed-in user
 * gets the welcome toast (which ends the wall); a new social user goes on to register with the
 * data the provider shared.
 */
@InjectConstructor
class JobsLoginWallViewModel(
    private val socialLoginDelegateImpl: SCSocialLoginDelegateImpl,
    private val textProvider: SCPersonalizedTextProvider
) : ViewModel(), SocialLoginDelegate, SocialLoginDelegate.SocialLoginListener {

    /**
     * Commands for the view, posted one at a time through screenActions.
     */
    sealed class ScreenAction {
        object ShowGenericError : ScreenAction()
        object NavigateBack : ScreenAction()
        class LoginWithUserModel(val userModel: SCSocialLoginUserModel) : ScreenAction()
        object LoginWithEmail : ScreenAction()
        object FacebookLogin : ScreenAction()
        object GoogleLogin : ScreenAction()
        class ShowToast(val message: String) : ScreenAction()
        class ShowError(val message: String) : ScreenAction()
        class ShowInfo(val message: String) : ScreenAction()
    }

    enum class LoginSectionState { Enabled, Disabled }

    /**
     * screenActions says what to show or open; loginSectionState only toggles the buttons.
     */
    val screenActions = SingleEventLiveData<ScreenAction>()
    val loginSectionState = SingleEventLiveData<LoginSectionState>()

    private var loginWithEmail: SCLoginFlowEntryPoint.LoginWithEmail? = null

    /**
     * Stores the e-mail entry point and registers this view model as the delegate's listener, so
     * outcomes come back here.
     */
    fun initialize(loginWithEmail: SCLoginFlowEntryPoint.LoginWithEmail) {
        this.loginWithEmail = loginWithEmail
        socialLoginDelegateImpl.setListener(this)
    }

    /** The Google button. */
    fun onLoginClicked() {
        screenActions.value = ScreenAction.GoogleLogin
    }

    /** The Facebook button. */
    fun onRegisterClicked() {
        screenActions.value = ScreenAction.FacebookLogin
    }

    /** The e-mail button. */
    fun onFacebookClicked() {
        screenActions.value = ScreenAction.LoginWithEmail
    }

    /**
     * The buttons stay disabled until a final outcome below sets Enabled again.
     */
    override fun onSocialLoginStarted(socialLoginType: LoginProvider) {
        loginSectionState.value = LoginSectionState.Disabled
    }

    /**
     * Sets the listener again before passing the token on, so this view model gets the outcome
     * whatever listener the delegate had.
     */
    override fun logInWithToken(socialLoginType: LoginProvider, token: String) {
        socialLoginDelegateImpl.setListener(this)
        socialLoginDelegateImpl.logInWithToken(socialLoginType, token)
    }

    /**
     * Validation is not the end: the model goes back to the delegate for the credential login, and
     * the buttons stay disabled until a later callback.
     */
    override fun onValidated(model: SocialUserValidationModel) {
        socialLoginDelegateImpl.logInWithSocialCredential(model)
    }

    /**
     * Validation success, login and registration all end alike in welcome.
     */
    override fun onValidationSucceeded() = welcome()

    override fun onLoggedIn(model: SocialUserValidationModel) = welcome()

    override fun onRegistered(model: SocialUserValidationModel) = welcome()

    override fun onRegistrationNeeded(model: SocialUserValidationModel) {
        // Null first or last names become empty strings, and the e-mail and provider are copied as
        // validated. The view gets the registration model and then Enabled.
        val user = SCUserRegisterModel(model.email, model.firstName ?: "", model.lastName ?: "", model.loginProvider)
        screenActions.value = ScreenAction.LoginWithUserModel(SCSocialLoginUserModel(user, ApplyState.CompletedState))
        loginSectionState.value = LoginSectionState.Enabled
    }

    override fun onEmailConflict(model: SocialUserValidationModel) {
        // Only the provider's translated name is sent, not the e-mail.
        screenActions.value = ScreenAction.ShowError(model.loginProvider.translatedName)
        loginSectionState.value = LoginSectionState.Enabled
    }

    override fun onRejected(model: SocialUserValidationModel) {
        // A rejection is shown as info rather than an error, again with the provider name only.
        screenActions.value = ScreenAction.ShowInfo(model.loginProvider.translatedName)
        loginSectionState.value = LoginSectionState.Enabled
    }

    /**
     * Validation failure and sign-in error look the same to the user.
     */
    override fun onValidationFailed() = failed()

    override fun onSocialLoginError() = failed()

    override fun onCleared() {
        // Releases the delegate before the base cleanup.
        socialLoginDelegateImpl.release()
        super.onCleared()
    }

    private fun welcome() {
        // The provider gets both string ids and returns the text to show; which id it uses is up
        // to the provider.
        val text = SCPersonalizedTextProvider.PersonalizedText(
            StringResourceIds.login_welcome_message_personalized,
            StringResourceIds.login_logged_in
        )
        screenActions.value = ScreenAction.ShowToast(textProvider.getPersonalizedText(text))
        loginSectionState.value = LoginSectionState.Enabled
    }

    private fun failed() {
        screenActions.value = ScreenAction.ShowGenericError
        loginSectionState.value = LoginSectionState.Enabled
    }
}
