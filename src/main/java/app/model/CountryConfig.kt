/*
 * Two-level lookup of static page links: a country code selects CountryPages, then a language code
 * selects StaticPages.
 */
package app.model

/**
 * The configuration of static pages per country and per language.
 */
class CountryConfig(
        private val supportedCountries: Map<String, CountryPages>
) {

    /**
     * Returns null for a country code that is not a key.
     */
    fun getPagesForCountry(countryCode: String): CountryPages? = supportedCountries[countryCode]


    class CountryPages(
            private val staticPageContainers: Map<String, StaticPages>
    ) {

        /**
         * Returns null when this country has no pages for the language.
         */
        fun getPagesForLanguage(languageCode: String): StaticPages? = staticPageContainers[languageCode]
    }

    class StaticPages(
            val contactUs: String,
            val termsOfUse: String,
            val privacyPolicy: String
    )
}
