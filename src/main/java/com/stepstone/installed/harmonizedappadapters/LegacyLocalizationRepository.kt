/*
 * Answers locale questions from SCLocaleUtil and the stored country.
 */
package com.stepstone.installed.harmonizedappadapters

import app.api.SettingsStore
import app.localization.LocalizationRepository
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject

class LegacyLocalizationRepository @Inject constructor(
    private val preferencesRepository: SettingsStore,
    private val localeUtil: SCLocaleUtil
) : LocalizationRepository {

    override fun getDeviceLanguageCode(): String = localeUtil.deviceLanguageCode

    override fun getCountry(): String = preferencesRepository.getCountryName()

    /**
     * Joins language and country with an underscore, so language de with country DE gives de_DE;
     * the country is read twice, once here and once inside getLocaleLanguageCode.
     */
    override fun getLocaleKey(): String = getLocaleLanguageCode() + "_" + getCountry()

    fun getLocaleLanguageCode(): String = localeUtil.getCurrentLanguageForCountry(getCountry()).code
}
