/*
 * Answers EnvironmentConfig from SettingsStore: getBaseUrl returns the stored country name and
 * getApiKey the install id, each read on every call.
 */
package com.stepstone.installed.harmonizedappadapters

import app.api.SettingsStore
import app.config.EnvironmentConfig
import javax.inject.Inject

class LegacyUserSettingsRepository @Inject constructor(
    private val preferencesRepository: SettingsStore
) : EnvironmentConfig {

    override fun getBaseUrl(): String = preferencesRepository.getCountryName()

    override fun getApiKey(): String = preferencesRepository.getInstallId()
}
