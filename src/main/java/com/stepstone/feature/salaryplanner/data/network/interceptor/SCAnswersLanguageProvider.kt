/*
 * Gives the language code for answer requests: SCLocaleUtil maps the country name saved in
 * settings to that country's current language, and its code is returned.
 */
package com.stepstone.feature.salaryplanner.data.network.interceptor

import com.stepstone.base.util.SCLocaleUtil
import app.api.SettingsStore as PreferencesRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCAnswersLanguageProvider(
        private val localeUtil: SCLocaleUtil,
        private val preferencesRepository: PreferencesRepository
) {

    fun getLanguageCode(): String = preferencesRepository.getCountryName().run(localeUtil::getCurrentLanguageForCountry).code
}
