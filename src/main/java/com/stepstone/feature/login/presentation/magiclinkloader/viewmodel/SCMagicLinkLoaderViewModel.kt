/*
 * Runs the magic-link login and turns its outcome into one LoginEvent for the activity.
 * logInWithMagicLink starts the use case, and its callback passes the LoginResult to
 * handleLoginResult. A logged-in result activates the user with the same link and refreshes the
 * profile when a current user exists, then posts LoginSuccess with a personalized welcome text.
 * Any other result posts LoginFailure.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.api.LoginFlowNavigator
import app.api.TrackerView
import app.api.UserAccountRepository
import livedata.SingleEventLiveData
import app.resources16.StringResources
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase
import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.feature.login.domain.interactor.SCActivateUserUseCase
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithMagicLinkUseCase
import toothpick.InjectConstructor

@InjectConstructor
class SCMagicLinkLoaderViewModel(
    private val logInWithMagicLinkUseCase: SCLogUserInWithMagicLinkUseCase,
    private val activateUserUseCase: SCActivateUserUseCase,
    private val pageViewTrackingRepository: TrackerView,
    private val textProvider: SCPersonalizedTextProvider,
    private val updateUserProfileUseCase: SCUpdateUserProfileUseCase,
    private val userRepository: UserAccountRepository,
    private val registerLoginSourceRepository: LoginFlowNavigator
) : ViewModel() {

    val events = SingleEventLiveData<LoginEvent>()

    private fun getWelcomeMessage() = textProvider.getPersonalizedText(
        SCPersonalizedTextProvider.PersonalizedText(
            StringResources.login_welcome_message_personalized,
            StringResources.login_logged_in
        )
    )

    private fun handleLoginResult(magicLink: Uri, result: AssistedLoginUseCase.LoginResult) {
        when {
            result.isLoggedIn -> {
                activateUser(magicLink)
                maybeUpdateUserProfileInfo()
                // The event is set last, after activation and the profile update have been
                // started. Assigning LiveData.value must happen on the main thread.
                events.value = LoginEvent.LoginSuccess(getWelcomeMessage())
            }
            else -> events.value = LoginEvent.LoginFailure
        }
    }

    private fun activateUser(magicLink: Uri) {
        activateUserUseCase.execute(params = magicLink)
    }

    fun logInWithMagicLink(magicLink: Uri) = logInWithMagicLinkUseCase.executeWithActions(magicLink, {
        handleLoginResult(magicLink, it)
    }, null)

    fun registerLoginSource() = registerLoginSourceRepository.openLoginScreen()

    fun clearPageViewTracking() = pageViewTrackingRepository.trackShare()

    fun maybeUpdateUserProfileInfo() {
        // Does nothing when there is no current user.
        userRepository.getCurrentUser()?.let { updateUserProfileUseCase.execute(params = it) }
    }

    /**
     * Runs only when the owner is finally finished, not on rotation, so the login keeps going
     * through configuration changes.
     */
    public override fun onCleared() {
        logInWithMagicLinkUseCase.dispose()
    }

    /**
     * A closed set of outcomes; the activity's exhaustive when relies on there being exactly these
     * two.
     */
    sealed class LoginEvent {
        class LoginSuccess(val message: String) : LoginEvent()
        object LoginFailure : LoginEvent()
    }
}
