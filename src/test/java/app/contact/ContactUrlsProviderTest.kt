/*
 * Checks a two-level lookup of static page links built by ContactUrlsProvider. A country code
 * selects a group of pages, and a language code within that group selects the contact, terms and
 * privacy links.
 */
package app.contact

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ContactUrlsProviderTest {

    /**
     * Both tests share one config and only read from it.
     */
    private val config = ContactUrlsProvider().get()

    @Test
    fun `the static pages are found by country, then by language`() {
        val pages = config.getPagesForCountry("pt")!!.getPagesForLanguage("en")!!

        assertEquals("https://www.careers-pt.example/corporative/contact", pages.contactUs)
        assertEquals("https://www.careers-pt.example/corporative/terms", pages.termsOfUse)
        assertEquals("https://www.careers-pt.example/corporative/legal", pages.privacyPolicy)
    }

    @Test
    fun `a country or language without pages gives none`() {
        assertNull(config.getPagesForCountry("de"))
        // The country "es" has pages, which the !! asserts, so the null here comes from the
        // language step.
        assertNull(config.getPagesForCountry("es")!!.getPagesForLanguage("fr"))
    }
}
