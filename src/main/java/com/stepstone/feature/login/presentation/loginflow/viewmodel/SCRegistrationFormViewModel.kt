/*
 * Runs a registration form: submitForm merges the entered fields into the model stored by
 * setRegisterModelState, and submitUserModel checks it before starting registration.
 * startRegistration shows Loading, then either checks the user's status first or registers
 * directly, depending on the CHECK_USER_STATUS flag. Existing or inactive users are routed to a
 * magic link, new users to registration, and the other auth errors to haptic feedback plus
 * RegistrationFailed. Each outcome posts Idle before its event. Everything goes through postValue,
 * so the callbacks may run on any thread, and each delivery happens later on the main thread.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.HapticFeedback
import com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase
import app.search.behavior.FeatureFlag
import app.extensions.exhaustive
import app.extensions.isValidEmail
import app.search.input.FeatureFlags
import livedata.SingleEventLiveData
import app.model.AuthError
import app.resources16.StringResources.registration_notification_success
import toothpick.InjectConstructor
import app.api.TrackerView

@InjectConstructor
class SCRegistrationFormViewModel(
        private val registerUserUseCase: SCRegisterUserUseCase,
        private val checkUserStatusUseCase: SCCheckUserStatusUseCase,
        private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
        private val featureResolver: FeatureFlags,
        private val hapticFeedback: HapticFeedback,
        private val pageViewTracking: TrackerView
) : ViewModel() {

    val events = SingleEventLiveData<RegistrationEvent>()
    /**
     * lazy avoids reading mutableScreenState before its initialiser below has run.
     */
    val screenState: LiveData<ScreenState> by lazy { mutableScreenState }
    /**
     * Holds the base model that submitForm copies. setRegisterModelState must have been delivered
     * before submitForm reads it, because postValue updates later and a null value throws at the
     * !! in submitForm.
     */
    val registerModelState = MutableLiveData<SCUserRegisterModel>()
    internal val mutableScreenState = MutableLiveData<ScreenState>()

    /**
     * Only the user's first name goes into the success message.
     */
    private fun createSuccessEvent(user: SCUserRegisterModel) =
            RegistrationEvent.SuccessMessage(
                    resId = registration_notification_success,
                    name = user.firstName
            )

    private fun showErrorFeedback() {
        // Vibrates first, then posts the Idle state and the RegistrationFailed event.
        hapticFeedback.performDoubleTap()
        emitRegistrationFailed()
    }

    /**
     * With MAGIC_LINKS off, no link is sent and the user gets MagicLinkFailed for that email.
     */
    private fun sendMagicLinkOrFallback(email: String) {
        if (featureResolver.isFeatureEnabled(FeatureFlag.MAGIC_LINKS)) {
            sendMagicLink(email)
        } else {
            mutableScreenState.postValue(ScreenState.Idle)
            events.postValue(RegistrationEvent.MagicLinkFailed(email))
        }
    }

    sealed class ScreenState {
        object Loading : ScreenState()
        object Idle : ScreenState()
    }

    sealed class RegistrationEvent {
        object RegistrationFailed : RegistrationEvent()
        class MagicLinkSent(val email: String) : RegistrationEvent()
        class MagicLinkFailed(val email: String) : RegistrationEvent()
        object InvalidForm : RegistrationEvent()
        class ErrorResource(val resId: Int) : RegistrationEvent()
        class SuccessMessage(val resId: Int, val name: String) : RegistrationEvent()
    }

    private fun isEmailValid(email: String) = email.isValidEmail()
    /**
     * Only emptiness is checked, so " " passes here, unlike the trimmed password check on the
     * login screen.
     */
    private fun isFirstNameValid(firstName: String) = firstName.isNotEmpty()
    private fun isLastNameValid(lastName: String) = lastName.isNotEmpty()

    /**
     * All three fields must pass, and the first failing check stops the rest.
     */
    private fun isFormValid(user: SCUserRegisterModel) =
            isEmailValid(user.email) && isFirstNameValid(user.firstName) && isLastNameValid(user.lastName)

    private fun startRegistration(user: SCUserRegisterModel) {
        // Loading is posted before branching, so both paths start in Loading.
        mutableScreenState.postValue(ScreenState.Loading)
        if (featureResolver.isFeatureEnabled(FeatureFlag.CHECK_USER_STATUS)) {
            checkUserStatus(user)
        } else {
            registerUser(user)
        }
    }

    private fun emitRegistrationFailed() {
        mutableScreenState.postValue(ScreenState.Idle)
        events.postValue(RegistrationEvent.RegistrationFailed)
    }

    fun submitUserModel(user: SCUserRegisterModel) {
        if (isFormValid(user)) {
            startRegistration(user)
        } else {
            // An invalid form leaves the screen state unchanged and starts no use case.
            events.postValue(RegistrationEvent.InvalidForm)
        }
    }

    fun submitForm(email: String, firstName: String, lastName: String) {
        // copy keeps every other field of the stored model and replaces only email, firstName and
        // lastName.
        val user = registerModelState.value!!
                .copy(email = email, firstName = firstName, lastName = lastName)
        submitUserModel(user)
    }

    /**
     * Public, so a direct call skips form validation and the Loading post.
     */
    fun checkUserStatus(user: SCUserRegisterModel) {
        checkUserStatusUseCase.executeWithActions(
                user.email,
                { userStatus ->
                    when (userStatus) {
                        // Both existing and inactive accounts get the magic-link path instead of a
                        // new registration.
                        AuthError.UserExistsError, AuthError.UserInactiveError -> sendMagicLinkOrFallback(user.email)
                        AuthError.UserDoesNotExistError -> registerUser(user)
                        // These errors stop the flow with a double-tap vibration and
                        // RegistrationFailed.
                        AuthError.GeneralAuthError, AuthError.TooManyLoginAttemptsError, AuthError.UserLockedError -> showErrorFeedback()
                    }.exhaustive
                },
                { showErrorFeedback() }
        )
    }

    fun registerUser(user: SCUserRegisterModel) {
        registerUserUseCase.executeWithActions(
                user,
                {
                    // If the result is neither logged in nor failed, nothing is posted and the
                    // screen stays in Loading.
                    if (it.isLoggedIn) {
                        mutableScreenState.postValue(ScreenState.Idle)
                        events.postValue(createSuccessEvent(user))
                    } else if (it.isFailed) {
                        emitRegistrationFailed()
                    }
                },
                { emitRegistrationFailed() }
        )
    }

    /**
     * Success and failure both return the screen to Idle, and each event carries the email the
     * link was for.
     */
    fun sendMagicLink(email: String) {
        sendMagicLinkUseCase.executeWithActions(
                email,
                {
                    mutableScreenState.postValue(ScreenState.Idle)
                    events.postValue(RegistrationEvent.MagicLinkSent(email))
                },
                {
                    mutableScreenState.postValue(ScreenState.Idle)
                    events.postValue(RegistrationEvent.MagicLinkFailed(email))
                }
        )
    }

    fun setRegisterModelState(registerModel: SCUserRegisterModel) {
        // postValue makes the stored model update asynchronously on the main thread, not at once.
        registerModelState.postValue(registerModel)
    }

    fun trackPageView() {
        pageViewTracking.trackPageView()
    }

    override fun onCleared() {
        super.onCleared()
        // All three use cases this ViewModel starts are disposed when it is cleared.
        registerUserUseCase.dispose()
        checkUserStatusUseCase.dispose()
        sendMagicLinkUseCase.dispose()
    }
}
