/*
 * Supplies the device language, the country, and the locale key built from the two for backend
 * requests.
 */
package app.localization

/**
 * The language and country that the app's content is requested in.
 */
interface LocalizationRepository {
    fun getDeviceLanguageCode(): String

    fun getCountry(): String

    /**
     * The locale sent to the backend, language and country joined by '_', e.g. "de_at".
     */
    fun getLocaleKey(): String
}
