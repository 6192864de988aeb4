package com.stepstone.installed.harmonizedappadapters

import app.api.SettingsStore
import app.config.ClientIdProvider
import app.extensions.nullIfBlank
import javax.inject.Inject

class LegacyDebugSettingsRepository @Inject constructor(
    private val preferencesRepository: SettingsStore
) : ClientIdProvider {

    /**
     * The default is "", so both a missing value and a blank value yield null rather than an empty
     * id.
     */
    override fun getClientId(): String? = preferencesRepository.getLanguageOrDefault("").nullIfBlank()
}
