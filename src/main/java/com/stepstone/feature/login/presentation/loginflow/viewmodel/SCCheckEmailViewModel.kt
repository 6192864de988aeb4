/*
 * Drives a sign-in screen that checks a typed email and reacts to smart lock and social login
 * callbacks, turning each outcome into one-shot Event values plus a Loading or Content screen
 * state. submitEmail validates the address, shows Loading and runs checkUserStatusUseCase. The
 * AuthError it returns picks a branch, and some branches read feature flags and may send a magic
 * link before they emit. The delegate callbacks feed into the same branches (handleKnownUser,
 * handleNewUser, showWelcomeMessage), which clear assistedLoginInProgress; refreshScreenState
 * reads that flag to restore the right state. startSmartLock and logInWithToken register this
 * object as listener before starting their delegate call, and onCleared disposes both use cases
 * and releases both delegates.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SmartLockDelegate
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginDelegate
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.HapticFeedback
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCCheckEmailViewModel.ScreenState.Content
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCCheckEmailViewModel.ScreenState.Loading
import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import livedata.SingleEventLiveData
import login.LoginProvider
import loginmodel.Credential2
import loginmodel.SocialUserValidationModel
import loginevents.LoginEventBus
import app.resources4.StringResourceIds
import toothpick.InjectConstructor
import app.api.ListingAnalyticsTracker
import app.api.TrackerView
import app.model.AuthError
import app.extensions.isValidEmail

/**
 * Implements both delegates' listener interfaces and the delegate interfaces themselves, so
 * results from either assisted login flow arrive as overrides on this object.
 */
@InjectConstructor
class SCCheckEmailViewModel(
    private val checkUserStatusUseCase: SCCheckUserStatusUseCase,
    private val textProvider: SCPersonalizedTextProvider,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val featureResolver: FeatureFlags,
    private val pageViewTrackingRepository: TrackerView,
    private val eventTrackingRepository: ListingAnalyticsTracker,
    private val loginEventTrackingRepository: LoginEventBus,
    private val smartLockDelegate: SCSmartLockDelegateImpl,
    private val socialLoginDelegate: SCSocialLoginDelegateImpl,
    private val hapticFeedback: HapticFeedback
) : ViewModel(), SmartLockDelegate.SmartLockListener, SmartLockDelegate, SocialLoginDelegate.SocialLoginListener, SocialLoginDelegate {

    /**
     * Some paths write with value, which LiveData only allows on the main thread, and others with
     * postValue, which may be called from any thread and is delivered later.
     */
    val events = SingleEventLiveData<Event>()
    /**
     * The lazy delegate waits until first access to read mutableScreenState, which is declared
     * below and so is already set by then; a plain initializer would run in declaration order and
     * capture null.
     */
    val screenState: LiveData<ScreenState> by lazy { mutableScreenState }
    internal val mutableScreenState = MutableLiveData<ScreenState>()

    // True while a smart lock or social login flow is running
    internal var assistedLoginInProgress = false

    /**
     * One-shot outcomes for the screen; Idle is what the generic error and validation-failure
     * paths emit.
     */
    sealed class Event {
        class EmailExists(val email: String) : Event()
        class ExistingUserStatus(val email: String, val isUserLocked: Boolean) : Event()
        class NewUserRegistration(val user: SCUserRegisterModel) : Event()
        class NoAccountForEmail(val email: String) : Event()
        object CreateAccountNeeded : Event()
        object EmailRequired : Event()
        class WelcomeMessage(val message: String) : Event()
        class SocialLoginFailed(val providerName: String) : Event()
        object Finish : Event()
        object Idle : Event()
        class SocialAccountLocked(val providerName: String) : Event()
        class ResolutionRequired(val apiException: ResolvableApiException) : Event()
        class EmailRegistrationNeeded(val email: String) : Event()
        object SocialLoginStarted : Event()
        object SmartLockStarted : Event()
    }

    sealed class ScreenState {
        object Loading : ScreenState()
        object Content : ScreenState()
    }

    /**
     * Posts Loading before forwarding, so the screen shows progress while the delegate logs in
     * with the validated social credential.
     */
    override fun onValidated(model: SocialUserValidationModel) {
        mutableScreenState.postValue(ScreenState.Loading)
        socialLoginDelegate.logInWithSocialCredential(model)
    }

    /**
     * Nothing to do until the provider's token arrives (logInWithToken).
     */
    override fun onSocialLoginStarted(socialLoginType: LoginProvider) = Unit

    /**
     * Only tracks and emits SocialLoginStarted; no login call starts here.
     */
    fun onSignInClicked() {
        eventTrackingRepository.trackRefresh()
        events.postValue(Event.SocialLoginStarted)
    }

    fun onSignUpClicked() {
        eventTrackingRepository.trackDismiss()
        events.postValue(Event.SmartLockStarted)
    }

    /**
     * Clears the flag but leaves the screen state untouched, unlike onValidationFailed.
     */
    override fun onRejected(model: SocialUserValidationModel) {
        val socialUserValidationModel = model
        eventTrackingRepository.trackSourceSelected("social_login_failure")

        events.postValue(Event.SocialLoginFailed(socialUserValidationModel.loginProvider.translatedName))

        assistedLoginInProgress = false
    }

    /**
     * Unlike the no-argument onSocialLoginError further down, this overload changes neither
     * assistedLoginInProgress nor the screen state.
     */
    fun onSocialLoginError(socialLoginType: LoginProvider) {
        eventTrackingRepository.trackSourceSelected("social_login_failure")

        events.postValue(Event.SocialLoginFailed(socialLoginType.translatedName))
    }

    /**
     * Uses value, so this callback has to arrive on the main thread.
     */
    override fun onCredentialRequestCancelled() {
        events.value = Event.Finish
    }

    fun startSmartLock() {
        smartLockDelegate.setSmartLockListener(this)
        smartLockDelegate.requestCredential()
    }

    /**
     * Example: after logInWithToken sets the flag and before any result clears it, this posts
     * Loading; once a result has reset the flag, it posts Content.
     */
    fun refreshScreenState() {
        mutableScreenState.postValue(if (assistedLoginInProgress) Loading else Content)
    }

    /**
     * A null source is tracked as an empty string.
     */
    fun trackPageView(appEntranceSource: String?) {
        pageViewTrackingRepository.trackError(appEntranceSource.orEmpty())
    }

    /**
     * An invalid address emits EmailRequired and leaves the current screen state as it is.
     */
    fun submitEmail(email: String) {
        if (isValidEmail(email)) {
            loginEventTrackingRepository.trackLoginScreen()
            mutableScreenState.value = Loading
            checkUserStatus(email)
        } else {
            events.value = Event.EmailRequired
        }
    }

    /**
     * The first lambda receives the AuthError result and the second runs when the check itself
     * fails. Any AuthError not listed matches no branch and leaves the screen in Loading.
     */
    fun checkUserStatus(email: String) {
        checkUserStatusUseCase.executeWithActions(
            email,
            {
                when (it) {
                    // Existing and inactive users share one path; TooManyLoginAttemptsError shows
                    // EmailExists, and UserLockedError goes through the magic-link path for new
                    // users.
                    AuthError.UserExistsError, AuthError.UserInactiveError -> handleKnownUser(email)
                    AuthError.UserDoesNotExistError -> handleNewUser(SCUserRegisterModel(email))
                    AuthError.TooManyLoginAttemptsError -> showEmailExists(email)
                    AuthError.UserLockedError -> handleUnregisteredEmail(email)
                    AuthError.GeneralAuthError -> triggerErrorHaptic()
                }
            },
            {
                triggerErrorHaptic()
            }
        )
    }

    /**
     * Vibrates, then falls back to the generic Idle event with Content.
     */
    private fun triggerErrorHaptic() {
        hapticFeedback.performDoubleTap()
        showGenericError()
    }

    /**
     * With MAGIC_LINKS on, the screen stays in Loading until the link request answers; with it
     * off, NoAccountForEmail is emitted at once. The flag is cleared right after the send starts,
     * so a refreshScreenState call while it runs would post Content.
     */
    private fun handleKnownUser(email: String) {
        if (isMagicLinksEnabled()) {
            sendMagicLinkForExistingUser(email)
        } else {
            showNoAccountForEmail(email)
        }

        assistedLoginInProgress = false
    }

    /**
     * Success reports the user as not locked (isUserLocked false); failure is tracked and shown as
     * NoAccountForEmail.
     */
    fun sendMagicLinkForExistingUser(email: String) {
        sendMagicLinkUseCase.executeWithActions(
            email,
            { showUserUnlocked(email) },
            {
                loginEventTrackingRepository.trackLoginFailure()
                showNoAccountForEmail(email)
            }
        )
    }

    /**
     * Reached for UserLockedError; on success the link request reports the user as locked through
     * showUserLocked.
     */
    private fun handleUnregisteredEmail(email: String) {
        if (isMagicLinksEnabled()) {
            requestMagicLinkForNewUser(email)
        } else {
            showGenericError()
        }

        assistedLoginInProgress = false
    }

    private fun isMagicLinksEnabled() = featureResolver.isFeatureEnabled(FeatureFlag.MAGIC_LINKS)

    /**
     * The model holds only the email when it comes from checkUserStatus, and names and provider as
     * well when it comes from onRegistrationNeeded.
     */
    private fun handleNewUser(model: SCUserRegisterModel) {
        if (featureResolver.isFeatureEnabled(FeatureFlag.NATIVE_REGISTRATION)) {
            showNewUserRegistration(model)
        } else {
            showCreateAccountNeeded()
        }

        assistedLoginInProgress = false
    }

    /**
     * Clears the flag without changing the screen state.
     */
    private fun showWelcomeMessage() {
        events.postValue(Event.WelcomeMessage(buildWelcomeMessage()))
        assistedLoginInProgress = false
    }

    private fun buildWelcomeMessage(): String {
        return textProvider.getPersonalizedText(
            SCPersonalizedTextProvider.PersonalizedText(
                StringResourceIds.login_welcome_message_personalized,
                StringResourceIds.login_logged_in
            )
        )
    }

    /**
     * Reached when the status check answers TooManyLoginAttemptsError.
     */
    private fun showEmailExists(email: String) {
        mutableScreenState.value = Content
        events.value = Event.EmailExists(email)
    }

    private fun showUserUnlocked(email: String) {
        mutableScreenState.value = Content
        events.value = Event.ExistingUserStatus(email, false)
    }

    private fun showNewUserRegistration(model: SCUserRegisterModel) {
        mutableScreenState.value = Content
        events.value = Event.NewUserRegistration(model)
    }

    private fun showNoAccountForEmail(email: String) {
        mutableScreenState.value = Content
        events.value = Event.NoAccountForEmail(email)
    }

    /**
     * Emits CreateAccountNeeded, on which the screen opens account creation.
     */
    private fun showCreateAccountNeeded() {
        mutableScreenState.value = Content
        events.value = Event.CreateAccountNeeded
    }

    private fun isValidEmail(email: String) = email.isValidEmail()

    /**
     * Posts instead of setting, so it may run off the main thread; the state and the event arrive
     * on a later main-loop pass.
     */
    private fun showUserLocked(email: String) {
        mutableScreenState.postValue(Content)
        events.postValue(Event.ExistingUserStatus(email, true))
    }

    private fun requestMagicLinkForNewUser(email: String) {
        sendMagicLinkUseCase.executeWithActions(email, { showUserLocked(email) }, { showGenericError() })
    }

    /**
     * The generic error is shown as the Idle event together with Content.
     */
    private fun showGenericError() {
        mutableScreenState.value = Content
        events.value = Event.Idle
    }

    /**
     * Hands the exception to the observer inside an event, because this object does not start the
     * resolution itself.
     */
    override fun onResolutionRequired(apiException: ResolvableApiException) {
        events.value = Event.ResolutionRequired(apiException)
    }

    fun onCredentialReceived(credential: Credential2) {
        smartLockDelegate.logInWithCredential(credential)
    }

    /**
     * Public and also called from onCleared, so both delegates can be released more than once.
     */
    fun releaseDelegates() {
        this.smartLockDelegate.release()
        this.socialLoginDelegate.release()
    }

    /**
     * Disposes the use cases before releasing the delegates, so that no pending use case callback
     * runs into a released delegate.
     */
    override fun onCleared() {
        super.onCleared()
        checkUserStatusUseCase.dispose()
        sendMagicLinkUseCase.dispose()
        releaseDelegates()
    }

    /**
     * A successful smart lock validation and onLoginSucceeded both end in the welcome message.
     */
    override fun onValidationSucceeded() {
        showWelcomeMessage()
    }

    override fun onValidationFailed() {
        events.postValue(Event.Idle)
        mutableScreenState.postValue(Content)
        assistedLoginInProgress = false
    }

    /**
     * Reports the provider's translated name so the screen can say which social account is locked.
     */
    override fun onEmailConflict(model: SocialUserValidationModel) {
        val socialUserValidationModel = model
        events.postValue(Event.SocialAccountLocked(socialUserValidationModel.loginProvider.translatedName))
        assistedLoginInProgress = false
    }

    /**
     * Routed like an existing email, so with MAGIC_LINKS on a social login still sends a magic
     * link.
     */
    override fun onLoggedIn(model: SocialUserValidationModel) {
        val socialUserValidationModel = model
        handleKnownUser(socialUserValidationModel.email)
    }

    override fun onSocialLoginError() {
        events.postValue(Event.Idle)
        mutableScreenState.postValue(Content)
        assistedLoginInProgress = false
    }

    /**
     * Missing first or last names become empty strings so the registration model always gets
     * non-null names.
     */
    override fun onRegistrationNeeded(model: SocialUserValidationModel) {
        val socialUserValidationModel = model
        val userRegister = SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName ?: "",
            socialUserValidationModel.lastName ?: "",
            socialUserValidationModel.loginProvider
        )

        handleNewUser(userRegister)
    }

    override fun onRegistered(model: SocialUserValidationModel) {
        val socialUserValidationModel = model
        handleKnownUser(socialUserValidationModel.email)
    }

    /**
     * Sets the flag and registers the listener before calling the delegate, so any callback that
     * comes back is handled by this object with the flag already set.
     */
    override fun logInWithToken(socialLoginType: LoginProvider, token: String) {
        assistedLoginInProgress = true
        socialLoginDelegate.setListener(this)
        socialLoginDelegate.logInWithToken(socialLoginType, token)
    }

    override fun onLoginSucceeded() {
        showWelcomeMessage()
    }

    /**
     * Uses value, so this must run on the main thread.
     */
    override fun onLoginFailed(email: String) {
        mutableScreenState.value = Content
        events.value = Event.EmailRegistrationNeeded(email)

        assistedLoginInProgress = false
    }

    /**
     * Sets the flag along with Loading, so a later refreshScreenState keeps showing progress until
     * a result clears it.
     */
    override fun showProgress() {
        assistedLoginInProgress = true
        mutableScreenState.value = Loading
    }
}
