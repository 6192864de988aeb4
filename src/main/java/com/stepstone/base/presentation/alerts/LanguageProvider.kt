/*
 * Gives the language code used for new alerts, taken from the language that SCLocaleUtil maps to
 * the country saved in settings.
 */
package com.stepstone.base.presentation.alerts

import app.api.SettingsStore
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class LanguageProvider(
    private val preferencesRepository: SettingsStore, private val localeUtil: SCLocaleUtil
) {

    fun getCurrentLanguageCode(): String {
        val country = preferencesRepository.getCountryName()
        val languageCode: String = localeUtil.getLanguageForCountry(country).code
        return languageCode
    }
}
