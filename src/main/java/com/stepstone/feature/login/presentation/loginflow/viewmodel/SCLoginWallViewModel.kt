/*
 * Drives the login wall through two LiveData outputs. state is Loading while a request runs and
 * Idle otherwise, and screenAction carries one-off instructions for the screen. Every request goes
 * through a use case's executeWithActions with a success callback and an error callback, and each
 * path ends by setting Idle and posting an action. The password path chains into saving
 * credentials, and successful logins end in showWelcomeMessage, either directly or after the save
 * step. onInitialize starts the stored-credential lookup, the on… entry points carry on from the
 * actions it posts, and onCleared disposes all five use cases.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ListingAnalyticsTracker
import app.api.TrackerView
import app.extensions.isValidEmail
import app.model.PasswordLoginParams
import app.resources4.StringResourceIds
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCSaveCredentialsToSmartLockUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase
import credentials.CredentialsResult
import credentials.SCUserCredentialsModel
import livedata.SingleEventLiveData
import loginevents.LoginEventBus
import loginmodel.Credential2
import loginmodel.CredentialRequestResult

/**
 * The login wall: e-mail and password login (or a sign-in link when no password is given), with
 * the credentials the device stores (Smart Lock) offered first.
 */
class SCLoginWallViewModel(
    private val logUserInUseCase: SCLogUserInWithPasswordUseCase,
    private val textProvider: SCPersonalizedTextProvider,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val eventTracking: ListingAnalyticsTracker,
    private val loginEventTracking: LoginEventBus,
    private val requestCredentialUseCase: SCRequestSmartLockCredentialUseCase,
    private val logInWithCredentialUseCase: SCLogUserInWithSmartLockCredentialUseCase,
    private val saveCredentialsUseCase: SCSaveCredentialsToSmartLockUseCase,
    private val pageViewTracking: TrackerView,
    private val featureResolver: FeatureFlags
) : ViewModel() {

    /**
     * Loading is set when a password, link or stored-credential login starts. Idle is set again by
     * the error paths, by the link confirmation and by showWelcomeMessage.
     */
    enum class State { Loading, Idle }

    /**
     * Those carrying a ResolvableApiException give the screen what it needs to start the Play
     * services resolution.
     */
    sealed class ScreenAction {
        object RegistrationFailed : ScreenAction()
        object LoginFailed : ScreenAction()
        class ShowMessage(val value: String) : ScreenAction()
        class NavigateToSignUp(val value: String) : ScreenAction()
        object NavigateToHelp : ScreenAction()
        object ClearForm : ScreenAction()
        class AutoLoginError(val value: String) : ScreenAction()
        object StartHintPicker : ScreenAction()
        class CredentialSelectionResolution(val value: ResolvableApiException) : ScreenAction()
        class AutoLoginResolution(val value: ResolvableApiException) : ScreenAction()
    }

    /**
     * Starts Idle, so the form is usable before any request.
     */
    private val state = MutableLiveData(State.Idle)
    private val screenAction = SingleEventLiveData<ScreenAction>()
    /**
     * Empty until login is first called; signUp passes it to the registration form.
     */
    private var lastEmail = ""

    fun state(): LiveData<State> = state

    fun screenAction(): LiveData<ScreenAction> = screenAction

    /**
     * First visit of the screen: the login screen is reported and stored credentials are asked
     * for.
     */
    fun onInitialize() {
        loginEventTracking.trackLoginScreen()
        // Runs without setting Loading; only a found credential switches to Loading, inside
        // logInWithCredential.
        requestCredential()
    }

    fun setEmailPrefilled(prefilled: Boolean) {
        // Only reports whether the e-mail field came prefilled; no state changes.
        pageViewTracking.trackConsent(prefilled)
    }

    fun onAutoLoginResolutionResult() {
        // Repeats the stored-credential request, the same call onInitialize makes.
        requestCredential()
    }

    fun onCredentialSelected(credential: Credential2) {
        // A credential chosen on the screen takes the same path as one found automatically.
        logInWithCredential(credential)
    }

    fun onCredentialSaved() {
        // Shows the same welcome that saveCredentials shows when no resolution is needed.
        showWelcomeMessage()
    }

    /**
     * With native registration the registration form opens with the e-mail typed last; without
     * it the web sign-up does.
     */
    fun signUp() {
        // Without NATIVE_REGISTRATION the action is NavigateToHelp, not a sign-up navigation.
        screenAction.value = if (featureResolver.isFeatureEnabled(FeatureFlag.NATIVE_REGISTRATION)) {
            ScreenAction.NavigateToSignUp(lastEmail)
        } else {
            ScreenAction.NavigateToHelp
        }
    }

    fun login(email: String, password: String) {
        // Stored before validation, so even an invalid address is what signUp later passes on.
        lastEmail = email
        when {
            !email.isValidEmail() -> {
                // Input failures are tracked as "missing_input" and never reach onLoginFailed, so
                // no login failure is tracked for them.
                eventTracking.trackSourceSelected("missing_input")
                screenAction.value = ScreenAction.LoginFailed
            }
            // isBlank also treats a whitespace-only password as absent.
            password.isBlank() && featureResolver.isFeatureEnabled(FeatureFlag.MAGIC_LINKS) -> sendMagicLink(email)
            password.isBlank() -> {
                eventTracking.trackSourceSelected("missing_input")
                screenAction.value = ScreenAction.LoginFailed
            }
            else -> logInWithPassword(email, password)
        }
    }

    private fun logInWithPassword(email: String, password: String) {
        // Loading stays on after LoggedIn; showWelcomeMessage clears it once the save step reaches
        // it.
        state.value = State.Loading
        // Any result other than LoggedIn, and any error, goes to onLoginFailed.
        logUserInUseCase.executeWithActions(
            PasswordLoginParams(email = email, password = password, type = "STANDARD"),
            { result ->
                when (result) {
                    is AssistedLoginUseCase.LoginResult.LoggedIn -> {
                        loginEventTracking.trackLoginSuccess()
                        // Credentials are offered for saving only after a successful password
                        // login, with the password the user typed.
                        saveCredentials(email, password)
                    }
                    else -> onLoginFailed()
                }
            },
            { onLoginFailed() }
        )
    }

    private fun sendMagicLink(email: String) {
        state.value = State.Loading
        // Success sets Idle and shows the confirmation without logging in; an error is handled
        // like a failed login.
        sendMagicLinkUseCase.executeWithActions(
            email,
            {
                state.value = State.Idle
                screenAction.value = ScreenAction.ShowMessage(textProvider.getPersonalizedText(
                    SCPersonalizedTextProvider.PersonalizedText(
                        StringResourceIds.magic_link_confirmation_title,
                        StringResourceIds.magic_link_confirmation_title
                    )
                ))
            },
            { onLoginFailed() }
        )
    }

    /**
     * The device offers to keep the credentials; the welcome follows whatever it answers.
     */
    private fun saveCredentials(email: String, password: String) {
        // A save that needs user resolution posts CredentialSelectionResolution instead of the
        // welcome. A save error still shows the welcome, so a failed save never holds back the
        // logged-in user.
        saveCredentialsUseCase.executeWithActions(
            SCUserCredentialsModel(email = email, password = password, token = ""),
            { result ->
                when (result) {
                    is CredentialsResult.ResolutionRequired ->
                        screenAction.value = ScreenAction.CredentialSelectionResolution(result.apiException())
                    else -> showWelcomeMessage()
                }
            },
            { showWelcomeMessage() }
        )
    }

    private fun requestCredential() {
        // No parameter is needed, hence null. A found credential logs in at once, a resolvable one
        // goes to the screen, and a cancelled request opens the hint picker. An error only sets
        // Idle, leaving the form for manual login.
        requestCredentialUseCase.executeWithActions(
            null,
            { result ->
                when (result) {
                    is CredentialRequestResult.CredentialFound -> logInWithCredential(result.credential)
                    is CredentialRequestResult.CredentialResolutionRequired ->
                        screenAction.value = ScreenAction.AutoLoginResolution(result.resolution)
                    is CredentialRequestResult.CredentialRequestCancelled ->
                        screenAction.value = ScreenAction.StartHintPicker
                }
            },
            { state.value = State.Idle }
        )
    }

    private fun logInWithCredential(credential: Credential2) {
        state.value = State.Loading
        // A result that is not logged in and an error end the same way: Idle plus AutoLoginError
        // with the credential's id.
        logInWithCredentialUseCase.executeWithActions(
            credential,
            { result ->
                if (result.isLoggedIn) {
                    showWelcomeMessage()
                } else {
                    state.value = State.Idle
                    screenAction.value = ScreenAction.AutoLoginError(credential.id)
                }
            },
            {
                state.value = State.Idle
                screenAction.value = ScreenAction.AutoLoginError(credential.id)
            }
        )
    }

    private fun onLoginFailed() {
        // Shared end of password and magic-link failures: the failure is tracked, state goes to
        // Idle and LoginFailed is posted.
        loginEventTracking.trackLoginFailure()
        state.value = State.Idle
        screenAction.value = ScreenAction.LoginFailed
    }

    private fun showWelcomeMessage() {
        // Successful logins end here, which is where their Loading is cleared before the welcome
        // is posted.
        state.value = State.Idle
        screenAction.value = ScreenAction.ShowMessage(textProvider.getPersonalizedText(
            SCPersonalizedTextProvider.PersonalizedText(
                StringResourceIds.login_welcome_message_personalized,
                StringResourceIds.login_logged_in
            )
        ))
    }

    override fun onCleared() {
        // All five use cases this ViewModel runs are disposed together with it.
        super.onCleared()
        logUserInUseCase.dispose()
        sendMagicLinkUseCase.dispose()
        requestCredentialUseCase.dispose()
        logInWithCredentialUseCase.dispose()
        saveCredentialsUseCase.dispose()
    }
}
