/*
 * Supplies a hard-coded CountryConfig as a javax.inject Provider, building a new instance on every
 * get() call. The data nests two maps: a country code selects a CountryPages, whose language code
 * then selects a StaticPages holding contact, terms and privacy links.
 */
package app.contact

import app.model.CountryConfig
import javax.inject.Provider

/**
 * Holds no state, so every instance returns an equal configuration.
 */
class ContactUrlsProvider : Provider<CountryConfig> {

    /**
     * Each of the three countries, es, pt and mx, maps both its local language and en to identical
     * links, so switching language within a country never changes the pages opened. The es and mx
     * links use http, while the pt links use https. Adding a country means adding one CountryPages
     * entry with a StaticPages for each language code it should serve.
     */
    override fun get(): CountryConfig = CountryConfig(
        mapOf(
            "es" to CountryConfig.CountryPages(
                mapOf(
                    "es" to CountryConfig.StaticPages(
                        contactUs = "http://www.careers-es.example/corporative/contact",
                        termsOfUse = "http://www.careers-es.example/corporative/terms",
                        privacyPolicy = "http://www.careers-es.example/corporative/legal"
                    ),
                    "en" to CountryConfig.StaticPages(
                        contactUs = "http://www.careers-es.example/corporative/contact",
                        termsOfUse = "http://www.careers-es.example/corporative/terms",
                        privacyPolicy = "http://www.careers-es.example/corporative/legal"
                    )
                )
            ),
            "pt" to CountryConfig.CountryPages(
                mapOf(
                    "pt" to CountryConfig.StaticPages(
                        contactUs = "https://www.careers-pt.example/corporative/contact",
                        termsOfUse = "https://www.careers-pt.example/corporative/terms",
                        privacyPolicy = "https://www.careers-pt.example/corporative/legal"
                    ),
                    "en" to CountryConfig.StaticPages(
                        contactUs = "https://www.careers-pt.example/corporative/contact",
                        termsOfUse = "https://www.careers-pt.example/corporative/terms",
                        privacyPolicy = "https://www.careers-pt.example/corporative/legal"
                    )
                )
            ),
            "mx" to CountryConfig.CountryPages(
                mapOf(
                    "es" to CountryConfig.StaticPages(
                        contactUs = "http://www.careers-mx.example/corporative/contact",
                        termsOfUse = "http://www.careers-mx.example/corporative/terms",
                        privacyPolicy = "http://www.careers-mx.example/corporative/legal"
                    ),
                    "en" to CountryConfig.StaticPages(
                        contactUs = "http://www.careers-mx.example/corporative/contact",
                        termsOfUse = "http://www.careers-mx.example/corporative/terms",
                        privacyPolicy = "http://www.careers-mx.example/corporative/legal"
                    )
                )
            )
        )
    )

}
