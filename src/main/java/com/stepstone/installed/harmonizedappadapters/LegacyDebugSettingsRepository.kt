package com.stepstone.installed.harmonizedappadapters

import app.api.SettingsStore
import app.config.ClientIdProvider
import javax.inject.Inject

class LegacyDebugSettingsRepository @Inject constructor(
    private val preferencesRepository: SettingsStore
) : ClientIdProvider {

    /**
     * The default is "", so a missing value yields an empty id.
     */
    override fun getClientId(): String = preferencesRepository.getLanguageOrDefault("")
}
