/*
 * Holds the screen state and one-off events for a profile screen shown to a signed-out user, and
 * runs social login through socialLoginDelegateImpl. A login starts in logInWithToken, which
 * raises assistedLoginInProgress, registers this view model as the delegate's listener and
 * forwards the token. The listener callbacks map the validation model to an SCUserRegisterModel,
 * pick a branch by feature flag and emit a ViewEvent, and most of them clear the flag.
 * updateScreenState turns the flag into Loading or Idle, and onCleared disposes the magic-link use
 * case and releases the delegate.
 */
package com.stepstone.feature.profile.presentation.section.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ListingAnalyticsTracker
import app.api.LoginFlowNavigator
import app.model.ApplyState
import app.resources4.StringResourceIds
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginDelegate
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import livedata.SingleEventLiveData
import login.LoginProvider
import loginmodel.SocialUserValidationModel
import toothpick.InjectConstructor

/**
 * Every SocialLoginDelegate member not overridden here is forwarded to socialLoginDelegateImpl;
 * logInWithToken is overridden so it can set the flag and the listener before forwarding.
 */
@InjectConstructor
class SCProfileNotAuthorizedViewModel(private val sendMagicLinkUseCase: com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase,
                                      private val eventTrackingRepository: ListingAnalyticsTracker,
                                      private val featureResolver: FeatureFlags,
                                      private val socialLoginDelegateImpl: com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl,
                                      private val textProvider: com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider,
                                      private val registerLoginSourceRepository: LoginFlowNavigator) :
        ViewModel(),
        SocialLoginDelegate by socialLoginDelegateImpl,
        SocialLoginDelegate.SocialLoginListener {

    /**
     * Carries navigation and message events; getEvents returns this same instance, so observers
     * see every value assigned below.
     */
    private val events: SingleEventLiveData<ViewEvent> = SingleEventLiveData()

    sealed class ViewEvent {
        class SocialLoginFailed(val socialLoginProviderName: String) : ViewEvent()
        class SocialLoginCancelled(val socialLoginProviderName: String) : ViewEvent()
        class SocialUserReady(val userModel: com.stepstone.base.domain.model.SCSocialLoginUserModel) : ViewEvent()
        class ShowWelcomeMessage(val message: String) : ViewEvent()
        object ForgotPasswordRequested : ViewEvent()
        object Dismissed : ViewEvent()
        object OpenSignUp : ViewEvent()
        object OpenLogin : ViewEvent()
        object NewUserFlow : ViewEvent()
    }

    /**
     * Only onValidationSucceeded calls this; it pairs the personalized welcome string id with the
     * logged-in string id and returns whatever textProvider resolves from that pair.
     */
    private fun buildWelcomeMessage(): String {
        val params = SCPersonalizedTextProvider.PersonalizedText(
                StringResourceIds.login_welcome_message_personalized,
                StringResourceIds.login_logged_in)
        return textProvider.getPersonalizedText(params)
    }

    @VisibleForTesting
    internal val mutableScreenState: MutableLiveData<ScreenState> = MutableLiveData()

    /**
     * A read-only view of mutableScreenState; the lazy block returns the same object, so both
     * observers see the same values.
     */
    val screenState: LiveData<ScreenState> by lazy {
        mutableScreenState
    }

    /**
     * Set to true only by logInWithToken. The result callbacks set it back to false, except
     * onEmailConflict and the onSocialLoginError overload that takes a LoginProvider.
     * updateScreenState reads it.
     */
    @VisibleForTesting
    internal var assistedLoginInProgress = false

    fun getEvents() = events

    fun onSignUpClick() {
        eventTrackingRepository.trackRefresh()
        events.value = ViewEvent.OpenSignUp
    }

    fun onLoginClick() {
        eventTrackingRepository.trackDismiss()
        events.value = ViewEvent.OpenLogin
    }

    fun onForgotPasswordClick() {
        eventTrackingRepository.trackSearchStarted()
        events.value = ViewEvent.ForgotPasswordRequested
    }

    override fun onCleared() {
        super.onCleared()
        sendMagicLinkUseCase.dispose()
        disconnectSocialLogin()
    }

    fun disconnectSocialLogin() = socialLoginDelegateImpl.release()

    /**
     * With NATIVE_REGISTRATION on, the user goes on with CompletedState; with it off, only
     * NewUserFlow is emitted and no user model is sent.
     */
    fun handleNewUser(user: SCUserRegisterModel) {
        if (featureResolver.isFeatureEnabled(FeatureFlag.NATIVE_REGISTRATION)) {
            events.value = ViewEvent.SocialUserReady(SCSocialLoginUserModel(user, ApplyState.CompletedState))
        } else {
            events.value = ViewEvent.NewUserFlow
        }
        assistedLoginInProgress = false
    }

    /**
     * With MAGIC_LINKS on, a link request is sent to user.email and each of the two actions emits
     * SocialUserReady, one with IdleState and one with SubmittingState. The flag below is cleared
     * as soon as the request starts, not when it finishes.
     */
    fun handleReturningUser(user: SCUserRegisterModel) {
        if (featureResolver.isFeatureEnabled(FeatureFlag.MAGIC_LINKS)) {
            sendMagicLinkUseCase.executeWithActions(user.email,
                    { events.value = ViewEvent.SocialUserReady(SCSocialLoginUserModel(user, ApplyState.IdleState)) },
                    { events.value = ViewEvent.SocialUserReady(SCSocialLoginUserModel(user, ApplyState.SubmittingState)) })
        } else {
            events.value = ViewEvent.SocialUserReady(SCSocialLoginUserModel(user, ApplyState.SubmittingState))
        }
        assistedLoginInProgress = false
    }

    /**
     * For example, right after logInWithToken the flag is true, so this posts Loading; after any
     * callback that clears the flag, it posts Idle.
     */
    fun updateScreenState() {
        mutableScreenState.value = if (assistedLoginInProgress) ScreenState.Loading else ScreenState.Idle
    }

    /**
     * A null first or last name becomes an empty string. A logged-in user takes the returning-user
     * path.
     */
    override fun onLoggedIn(socialUserValidationModel: SocialUserValidationModel) {
        val user = SCUserRegisterModel(
                socialUserValidationModel.email,
                socialUserValidationModel.firstName ?: "",
                socialUserValidationModel.lastName ?: "",
                socialUserValidationModel.socialLoginType)
        handleReturningUser(user)
    }

    /**
     * This uses the same mapping as onLoggedIn, but the user goes to handleNewUser, so the
     * NATIVE_REGISTRATION flag decides what happens.
     */
    override fun onRegistrationNeeded(socialUserValidationModel: SocialUserValidationModel) {
        val socialUser = SCUserRegisterModel(
                socialUserValidationModel.email,
                socialUserValidationModel.firstName ?: "",
                socialUserValidationModel.lastName ?: "",
                socialUserValidationModel.socialLoginType)
        handleNewUser(socialUser)
    }

    fun isFacebookLoginEnabled() = featureResolver.isFeatureEnabled(FeatureFlag.FACEBOOK_LOGIN)

    /**
     * A user who has just registered is treated as a returning user, so the MAGIC_LINKS branch
     * applies to them too.
     */
    override fun onRegistered(socialUserValidationModel: SocialUserValidationModel) {
        val user = SCUserRegisterModel(
                socialUserValidationModel.email,
                socialUserValidationModel.firstName ?: "",
                socialUserValidationModel.lastName ?: "",
                socialUserValidationModel.socialLoginType)
        handleReturningUser(user)
    }

    /**
     * The e-mail already has an account: shows Loading and opens the e-mail login; assistedLoginInProgress is left as it was.
     */
    override fun onEmailConflict(socialUserValidationModel: SocialUserValidationModel) {
        registerLoginSourceRepository.navigateToLoginFlow(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized)
        mutableScreenState.value = ScreenState.Loading
    }

    /**
     * A social account the server accepted: log in with it.
     */
    override fun onValidated(model: SocialUserValidationModel) {
        socialLoginDelegateImpl.logInWithSocialCredential(model)
    }

    fun isGoogleLoginEnabled() = featureResolver.isFeatureEnabled(FeatureFlag.GOOGLE_LOGIN)

    /**
     * Emits the personalized welcome text; the screen state is left for updateScreenState to
     * refresh.
     */
    override fun onValidationSucceeded() {
        events.value = ViewEvent.ShowWelcomeMessage(buildWelcomeMessage())
        assistedLoginInProgress = false
    }

    /**
     * This sets the screen state straight to Idle, so it does not wait for updateScreenState;
     * onSocialLoginError() has the same effect.
     */
    override fun onValidationFailed() {
        events.value = ViewEvent.Dismissed
        mutableScreenState.value = ScreenState.Idle
        assistedLoginInProgress = false
    }

    /**
     * Tracks the failure and reports it using the provider's translated name, which comes from the
     * validation model.
     */
    fun onSocialLoginFailure(socialUserValidationModel: SocialUserValidationModel) {
        eventTrackingRepository.trackSourceSelected("social_login_failure")
        events.value = ViewEvent.SocialLoginFailed(socialUserValidationModel.socialLoginType.translatedName)
        assistedLoginInProgress = false
    }

    override fun onRejected(socialUserValidationModel: SocialUserValidationModel) {
        events.value = ViewEvent.SocialLoginCancelled(socialUserValidationModel.socialLoginType.translatedName)
        assistedLoginInProgress = false
    }

    override fun onSocialLoginError() {
        events.value = ViewEvent.Dismissed
        mutableScreenState.value = ScreenState.Idle
        assistedLoginInProgress = false
    }

    /**
     * Not a listener override and it leaves assistedLoginInProgress untouched; it only tracks the
     * failure and reports the given provider's name.
     */
    fun onSocialLoginError(socialLoginType: LoginProvider) {
        eventTrackingRepository.trackSourceSelected("social_login_failure")
        events.value = ViewEvent.SocialLoginFailed(socialLoginType.translatedName)
    }

    /**
     * The flag is set and the listener registered before the token is forwarded, so any callback
     * from the delegate reaches this view model and finds the flag already raised.
     */
    override fun logInWithToken(socialLoginType: LoginProvider, token: String) {
        assistedLoginInProgress = true
        socialLoginDelegateImpl.setListener(this)
        socialLoginDelegateImpl.logInWithToken(socialLoginType, token)
    }
    
    sealed class ScreenState {
        object Loading : ScreenState()
        object Idle : ScreenState()
    }
}
