/*
 * Contract for any type that reports a country string and a language string.
 */
package locale

interface LocaleInfo {
    fun getCountry2(): String
    fun getLanguage(): String
}
