package com.stepstone.feature.alerts.presentation.createalert.view.component

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUserProvider
import app.email.EmailConfiguration
import app.extensions.isValidEmail
import app.api.SettingsStore
import toothpick.InjectConstructor
import app.usecase.BlockingUseCase

/**
 * Email is enabled only for a logged-in user whose stored email is valid; otherwise email is
 * disabled and the settings store's alert e-mail fills the email field.
 */
@InjectConstructor
class GetEmailConfigurationUseCase(private val sessionUtil: SCSessionUtil,
                                   private val userProvider: SCUserProvider,
                                   private val preferencesRepository: SettingsStore) : BlockingUseCase<EmailConfiguration, Unit> {

    override fun executeBlocking(params: Unit?): EmailConfiguration {
        return if (sessionUtil.isLoggedIn() && getUserEmail().isValidEmail()) {
            // The null fallback is never hit here, because the validity check above already read
            // the same email.
            EmailConfiguration(isUserLoggedIn = true, email = userProvider.user?.email ?: "")
        } else {
            EmailConfiguration(isUserLoggedIn = false, email = preferencesRepository.getUserEmail())
        }
    }

    private fun getUserEmail() = userProvider.user?.email ?: ""
}
