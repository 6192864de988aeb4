package com.stepstone.base.network.request.component.locale

import javax.inject.Inject
import javax.inject.Singleton
import locale.LocaleInfo
import repository.PreferencesRepository

@Singleton
class SCCurrentSearchLocaleRequestComponent @Inject constructor(
        private val preferencesRepository: PreferencesRepository
) : LocaleInfo {
    /**
     * The country is read from preferencesRepository.getCountryName() on every call, so it follows that
     * stored value without caching.
     */
    override fun getCountry2(): String = preferencesRepository.getCountryName()

    /**
     * The language is read from getLanguage() each time it is accessed.
     */
    override fun getLanguage(): String = preferencesRepository.getLanguage()
}
