/*
 * Immutable LocaleInfo that returns the country and language strings it was given.
 */
package locale

class CountryLanguage(private val country: String, private val language: String) : LocaleInfo {
    override fun getCountry2(): String = country
    override fun getLanguage(): String = language
}
