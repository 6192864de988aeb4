package app.api

import app.chip.LanguageItem

/**
 * Language suggestions and the chosen language.
 */
interface LanguageRepository {
    fun getLanguageSuggestions(params: String): List<LanguageItem>
    fun saveLanguage(chosenLanguage: String): p10.b_2
}
