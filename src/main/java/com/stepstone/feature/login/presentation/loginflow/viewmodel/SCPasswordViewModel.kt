/*
 * Runs a password-login screen: submitLogin checks the email and a non-blank password, shows
 * Loading, then runs the login use case, whose result decides the next event. A successful login
 * saves the credentials, and that save's outcome picks between a credentials-resolution event and
 * the welcome message. An auth failure becomes LoginFailed, while any other result or an error
 * becomes LoginError. Every terminal event except CredentialsResolution also puts the screen state
 * back to Idle. All updates use LiveData's setValue, so the use-case callbacks must arrive on the
 * main thread.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCSaveCredentialsToSmartLockUseCase
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase
import credentials.CredentialsResult
import credentials.SCUserCredentialsModel
import app.extensions.isValidEmail
import livedata.SingleEventLiveData
import logging.Logger
import app.model.PasswordLoginParams
import app.resources4.StringResourceIds
import toothpick.InjectConstructor
import app.api.ListingAnalyticsTracker
import app.api.TrackerView

@InjectConstructor
class SCPasswordViewModel(
        private val logUserInUseCase: SCLogUserInWithPasswordUseCase,
        private val personalizedTextProvider: SCPersonalizedTextProvider,
        private val saveCredentialsUseCase: SCSaveCredentialsToSmartLockUseCase,
        private val pageViewTracking: TrackerView,
        private val eventTracking: ListingAnalyticsTracker
) : ViewModel() {

    val events = SingleEventLiveData<PasswordEvent>()
    /**
     * lazy is needed because mutableScreenState is declared below it: Kotlin initialises
     * properties in declaration order, so a plain initialiser here would capture null. It exposes
     * the same instance as read-only.
     */
    val screenState: LiveData<ScreenState> by lazy { mutableScreenState }
    /**
     * Has no value until submitLogin or a welcome emission sets one.
     */
    internal val mutableScreenState = MutableLiveData<ScreenState>()

    private fun emitWelcomeMessage() {
        // Idle is set before the event, so an observer that reacts to the welcome already sees
        // loading ended.
        mutableScreenState.value = ScreenState.Idle
        events.value = PasswordEvent.WelcomeMessage(getWelcomeText())
    }

    /**
     * Passes both a personalized and a non-personalized resource id, and the provider returns the
     * text to show.
     */
    private fun getWelcomeText(): String = personalizedTextProvider.getPersonalizedText(
            SCPersonalizedTextProvider.PersonalizedText(
                    personalizedResId = StringResourceIds.login_welcome_message_personalized,
                    nonPersonalizedResId = StringResourceIds.login_logged_in
            )
    )

    private fun emitLoginError() {
        mutableScreenState.value = ScreenState.Idle
        events.value = PasswordEvent.LoginError
    }

    private fun emitLoginFailed() {
        mutableScreenState.value = ScreenState.Idle
        events.value = PasswordEvent.LoginFailed
    }

    /**
     * Leaves the screen state as it is, which is Loading after submitLogin; onWelcomeRequested is
     * the public call that sets Idle and shows the welcome.
     */
    private fun emitCredentialsResolution(result: CredentialsResult.ResolutionRequired) {
        events.value = PasswordEvent.CredentialsResolution(result.apiException())
    }

    sealed class PasswordEvent {
        object LoginFailed : PasswordEvent()
        object LoginError : PasswordEvent()
        class EmailPrompt(private val email: String) : PasswordEvent()
        object PasswordReset : PasswordEvent()
        object SignUpRequested : PasswordEvent()
        object MissingInput : PasswordEvent()
        class WelcomeMessage(val message: String) : PasswordEvent()
        class CredentialsResolution(val apiException: ResolvableApiException) : PasswordEvent()
    }

    sealed class ScreenState {
        object Loading : ScreenState()
        object Idle : ScreenState()
    }

    private fun isEmailValid(email: String) = email.isValidEmail()
    /**
     * "  " trims to empty and fails, but the untrimmed password is what gets sent.
     */
    private fun isPasswordValid(password: String) = password.trim().isNotEmpty()

    /**
     * Any save result other than ResolutionRequired, and any save error, still ends in the welcome
     * message, because the login itself has already succeeded.
     */
    private fun onLoginSuccess(email: String, password: String, token: String) {
        saveCredentialsUseCase.executeWithActions(
                SCUserCredentialsModel(
                        email = email,
                        password = password,
                        token = token
                ),
                { result ->
                    when (result) {
                        is CredentialsResult.ResolutionRequired -> emitCredentialsResolution(result)
                        else -> emitWelcomeMessage()
                    }
                },
                {
                    Logger.log("Save SmartLock Credentials failed: $it")
                    emitWelcomeMessage()
                }
        )
    }

    fun submitLogin(email: String, password: String) {
        // Both checks must pass; an invalid email skips the password check.
        if (isEmailValid(email) && isPasswordValid(password)) {
            mutableScreenState.value = ScreenState.Loading
            logUserInWithPassword(email, password)
        } else {
            // Missing input does not touch the screen state, so it keeps whatever value it had.
            eventTracking.trackSourceSelected("missing_input")
            events.value = PasswordEvent.MissingInput
        }
    }

    fun onWelcomeRequested() = emitWelcomeMessage()

    fun setSmartLockEnabled(enabled: Boolean) {
        pageViewTracking.trackConsent(enabled)
    }

    /**
     * Public, so a direct call skips the input checks and the Loading state that submitLogin
     * applies.
     */
    fun logUserInWithPassword(email: String, password: String) {
        logUserInUseCase.executeWithActions(
                PasswordLoginParams(
                        email = email,
                        password = password,
                        type = "STANDARD"
                ),
                { response ->
                    when (response) {
                        is AssistedLoginUseCase.LoginResult.LoggedIn -> {
                            // Credentials are saved only after a successful login; the login
                            // result carries no token, so none is stored with them.
                            onLoginSuccess(email, password, "")
                        }
                        is AssistedLoginUseCase.LoginResult.Failure.AuthFailure -> {
                            // Only AuthFailure maps to LoginFailed; other failure kinds fall
                            // through to LoginError.
                            emitLoginFailed()
                        }
                        else -> {
                            emitLoginError()
                        }
                    }
                },
                {
                    // An error from the use case is handled the same way as an unexpected result.
                    emitLoginError()
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Both use cases started by this ViewModel are disposed when it is cleared.
        logUserInUseCase.dispose()
        saveCredentialsUseCase.dispose()
    }

}
