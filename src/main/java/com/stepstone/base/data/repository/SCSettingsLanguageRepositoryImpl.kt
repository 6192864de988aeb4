/*
 * Implements LanguageRepository by delegation: a chosen language is saved to the settings store,
 * and suggestions come from the locale utility for the given country parameter.
 */
package com.stepstone.base.data.repository

import app.api.LanguageRepository
import app.api.SettingsStore
import app.chip.LanguageItem
import com.stepstone.base.util.SCLocaleUtil
import io.reactivex.Completable
import javax.inject.Inject

class SCSettingsLanguageRepositoryImpl @Inject constructor(
    private val preferencesRepository: SettingsStore,
    private val localeUtil: SCLocaleUtil
) : LanguageRepository {

    /**
     * Deferred, so the store write runs only when the Completable is subscribed.
     */
    override fun saveLanguage(chosenLanguage: String): Completable =
        Completable.fromCallable { preferencesRepository.setLanguage(chosenLanguage) }

    override fun getLanguageSuggestions(params: String): List<LanguageItem> =
        localeUtil.getLanguagesForCountry(params)
}
