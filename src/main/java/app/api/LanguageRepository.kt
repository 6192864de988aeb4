/*
 * Returns language suggestions for a String at once and saves a chosen language through a
 * Completable.
 */
package app.api

import app.chip.LanguageItem
import io.reactivex.Completable

interface LanguageRepository {
    fun getLanguageSuggestions(params: String): List<LanguageItem>
    fun saveLanguage(chosenLanguage: String): Completable
}
