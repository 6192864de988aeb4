/*
 * Supplies locale info for UI requests: the country is read from stored preferences and the
 * language is derived from that country, so both are recomputed on every call.
 */
package com.stepstone.base.network.request.component.locale

import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject
import javax.inject.Singleton
import locale.LocaleInfo
import repository.PreferencesRepository

@Singleton
class SCCurrentUiLocaleRequestComponent @Inject constructor(
        private val preferencesRepository: PreferencesRepository,
        private val localeUtil: SCLocaleUtil
) : LocaleInfo {

    /**
     * The country is read from preferencesRepository.getCountryName() on every call.
     */
    override fun getCountry2(): String = preferencesRepository.getCountryName()

    /**
     * Goes through getCountry2() so the language always matches the stored country.
     */
    override fun getLanguage(): String = localeUtil.getCurrentLanguageForCountry(getCountry2()).code

}
