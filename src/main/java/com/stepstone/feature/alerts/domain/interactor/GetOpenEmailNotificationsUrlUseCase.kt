/*
 * Looks up the email notifications URL for the stored country name through
 * EmailNotificationsUrl.find, and returns null when no entry matches that country.
 */
package com.stepstone.feature.alerts.domain.interactor

import app.api.SettingsStore
import emailurl.EmailNotificationsUrl
import app.usecase.BlockingUseCase
import toothpick.InjectConstructor

@InjectConstructor
class GetOpenEmailNotificationsUrlUseCase(
    private val preferencesRepository: SettingsStore
) : BlockingUseCase<String?, Unit> {
    override fun executeBlocking(params: Unit?): String? =
        EmailNotificationsUrl.find(preferencesRepository.getCountryName())?.url
}
