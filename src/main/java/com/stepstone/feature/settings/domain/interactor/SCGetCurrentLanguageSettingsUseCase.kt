/*
 * Builds the language settings model. It reads language suggestions for the stored country name,
 * splits them into parallel lists of codes and names, and finds where the stored preferred
 * language sits in the list of codes. Params are not used.
 */
package com.stepstone.feature.settings.domain.interactor

import app.settings.language.SCSettingsLanguageModel
import app.api.LanguageRepository
import app.api.SettingsStore
import toothpick.InjectConstructor
import app.usecase.BlockingUseCase

@InjectConstructor
internal class SCGetCurrentLanguageSettingsUseCase(
    private val preferenceRepository: SettingsStore,
    private val languageRepository: LanguageRepository
) : BlockingUseCase<SCSettingsLanguageModel, String> {

    private val savedLanguageCode get() = preferenceRepository.getCountryName()

    private val preferredLanguageCode get() = preferenceRepository.getLanguage()

    override fun executeBlocking(params: String?): SCSettingsLanguageModel {
        val languageNames = ArrayList<String>()
        val languageCodes = ArrayList<String>()
        // map is used only for its side effect. Both lists are filled in the same order, so index
        // i in languageCodes matches index i in languageNames.
        languageRepository.getLanguageSuggestions(savedLanguageCode).map {
            languageNames.add(it.name)
            languageCodes.add(it.code)
        }
        // indexOfFirst gives -1 when there is no match. For example, codes [de, en] with preferred
        // fr give -1, and a duplicated code resolves to its first position.
        val indexOfPreferredLanguage = languageCodes.indexOfLanguage(preferredLanguageCode)
        return SCSettingsLanguageModel(indexOfPreferredLanguage, languageCodes, languageNames)
    }

    private fun List<String>.indexOfLanguage(languageCode: String) =
        indexOfFirst { languageCodeValue -> languageCodeValue == languageCode }
}
