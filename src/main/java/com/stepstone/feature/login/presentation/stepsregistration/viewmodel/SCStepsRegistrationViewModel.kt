/*
 * Drives a registration screen that first checks an email and then registers the user, publishing
 * results through two channels. The persistent `screenState` holds what the screen should show
 * (`Idle`, `Loading`, an existing-user status or logged in), while `screenEvents` carries one-shot
 * signals (`Proceed`, `InvalidInput`). The public submit methods validate input, set `Loading`,
 * and hand off to the use cases, whose callbacks write the next state or event. `onCleared`
 * disposes both use cases when the ViewModel is discarded.
 */
package com.stepstone.feature.login.presentation.stepsregistration.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.extensions.exhaustive
import app.extensions.isValidEmail
import app.model.AuthError
import auth.ExistingUserStatus
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.HapticFeedback
import com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase
import livedata.SingleEventLiveData
import toothpick.InjectConstructor

@InjectConstructor
class SCStepsRegistrationViewModel(
        private val checkUserStatusUseCase: SCCheckUserStatusUseCase,
        private val registerUserUseCase: SCRegisterUserUseCase,
        private val hapticFeedback: HapticFeedback
) : ViewModel() {

    /**
     * Single-shot channel for navigation and validation signals, kept apart from the state so they
     * are not replayed as state.
     */
    private val screenEvents = SingleEventLiveData<ViewModelEvent>()
    /**
     * The lambda is only evaluated on first `getScreenStateLive()` call, after construction, so it
     * returns the same `screenState` instance declared below.
     */
    private val screenStateLazy = lazy { screenState }
    private val screenState = MutableLiveData<ScreenState>()

    /**
     * Maps the status check to screen output; only a non-existent user counts as success and runs
     * `onSuccess`.
     */
    private fun checkUserStatus(email: String, onSuccess: () -> Unit) {
        checkUserStatusUseCase.executeWithActions(email,
                { result ->
                    when (result) {
                        // Existing and inactive users get the same status, with `isLocked` left at
                        // its default.
                        AuthError.UserExistsError, AuthError.UserInactiveError -> {
                            screenState.value = ScreenState.ShowStatus(ExistingUserStatus(email))
                        }
                        AuthError.UserLockedError -> {
                            screenState.value = ScreenState.ShowStatus(ExistingUserStatus(email, isLocked = true))
                        }
                        AuthError.UserDoesNotExistError ->
                            onSuccess()
                        AuthError.TooManyLoginAttemptsError ->
                            proceedAfterFailure()
                        AuthError.GeneralAuthError ->
                            proceedAfterFailure()
                    }.exhaustive
                },
                {
                    // An error from the check itself is handled like a general auth error.
                    proceedAfterFailure()
                }
        )
    }

    /**
     * On success shows `LoggedIn` with the first name; a failed result emits `Proceed` without the
     * haptic tap that `proceedAfterFailure` adds.
     */
    private fun registerUser(email: String, firstName: String, lastName: String) {
        registerUserUseCase.executeWithActions(
                SCUserRegisterModel(email, firstName, lastName),
                { loginResult ->
                    when {
                        // If neither flag is set, nothing is written and the state stays
                        // `Loading`.
                        loginResult.isLoggedIn -> screenState.value = ScreenState.LoggedIn(firstName)
                        loginResult.isFailed -> screenEvents.setValue(ViewModelEvent.Proceed)
                    }
                },
                null
        )
    }

    private fun isValidEmail(email: String) = email.isValidEmail()

    /**
     * Trimming makes whitespace-only names fail, e.g. "  " trims to "" and is rejected.
     */
    private fun hasFirstName(firstName: String) = firstName.trim().isNotEmpty()

    private fun hasLastName(lastName: String) = lastName.trim().isNotEmpty()

    /**
     * Used for every check-status failure path: a double-tap vibration, then `Proceed`.
     */
    private fun proceedAfterFailure() {
        hapticFeedback.performDoubleTap()
        screenEvents.setValue(ViewModelEvent.Proceed)
    }

    fun submitEmail(email: String) {
        if (isValidEmail(email)) {
            screenState.value = ScreenState.Loading
            checkUserStatus(email, { screenState.value = ScreenState.Idle })
        } else {
            screenEvents.setValue(ViewModelEvent.InvalidInput)
        }
    }

    fun submitRegistration(email: String, firstName: String, lastName: String) {
        // Checks short-circuit in order, so an invalid email skips the name checks; any failure
        // emits `InvalidInput` and leaves the state unchanged.
        if (isValidEmail(email) && hasFirstName(firstName) && hasLastName(lastName)) {
            screenState.value = ScreenState.Loading
            registerUser(email, firstName, lastName)
        } else {
            screenEvents.setValue(ViewModelEvent.InvalidInput)
        }
    }

    fun getScreenEvents() = screenEvents

    /**
     * Exposes the mutable LiveData; `getScreenStateLive` returns the same object typed as
     * read-only.
     */
    fun getScreenState() = screenState

    fun getScreenStateLive(): LiveData<ScreenState> = screenStateLazy.value

    sealed class ViewModelEvent {
        object Proceed : ViewModelEvent()
        object InvalidInput : ViewModelEvent()
    }

    sealed class ScreenState {
        object Idle : ScreenState()
        object Loading : ScreenState()
        class ShowStatus(val status: ExistingUserStatus) : ScreenState()
        class LoggedIn(val name: String) : ScreenState()
    }

    /**
     * Disposing both use cases stops their callbacks from writing into this ViewModel after it is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        checkUserStatusUseCase.dispose()
        registerUserUseCase.dispose()
    }
}
