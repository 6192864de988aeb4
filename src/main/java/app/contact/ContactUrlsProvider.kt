package app.contact

import app.model.CountryConfig
import javax.inject.Provider

class ContactUrlsProvider : Provider<CountryConfig> {

    /**
     * Keyed first by country code, then by language code; each country also maps "en".
     */
    override fun get(): CountryConfig = CountryConfig(
        mapOf(
            "es" to CountryConfig.CountryPages(
                mapOf(
                    "es" to CountryConfig.StaticPages(
                        urlContact = "http://www.careers-es.example/corporative/contact",
                        urlTerms = "http://www.careers-es.example/corporative/terms",
                        urlPrivacyPolicy = "http://www.careers-es.example/corporative/legal"
                    ),
                    "en" to CountryConfig.StaticPages(
                        urlContact = "http://www.careers-es.example/corporative/contact",
                        urlTerms = "http://www.careers-es.example/corporative/terms",
                        urlPrivacyPolicy = "http://www.careers-es.example/corporative/legal"
                    )
                )
            ),
            "pt" to CountryConfig.CountryPages(
                mapOf(
                    "pt" to CountryConfig.StaticPages(
                        urlContact = "https://www.careers-pt.example/corporative/contact",
                        urlTerms = "https://www.careers-pt.example/corporative/terms",
                        urlPrivacyPolicy = "https://www.careers-pt.example/corporative/legal"
                    ),
                    "en" to CountryConfig.StaticPages(
                        urlContact = "https://www.careers-pt.example/corporative/contact",
                        urlTerms = "https://www.careers-pt.example/corporative/terms",
                        urlPrivacyPolicy = "https://www.careers-pt.example/corporative/legal"
                    )
                )
            ),
            "mx" to CountryConfig.CountryPages(
                mapOf(
                    "es" to CountryConfig.StaticPages(
                        urlContact = "http://www.careers-mx.example/corporative/contact",
                        urlTerms = "http://www.careers-mx.example/corporative/terms",
                        urlPrivacyPolicy = "http://www.careers-mx.example/corporative/legal"
                    ),
                    "en" to CountryConfig.StaticPages(
                        urlContact = "http://www.careers-mx.example/corporative/contact",
                        urlTerms = "http://www.careers-mx.example/corporative/terms",
                        urlPrivacyPolicy = "http://www.careers-mx.example/corporative/legal"
                    )
                )
            )
        )
    )

}
