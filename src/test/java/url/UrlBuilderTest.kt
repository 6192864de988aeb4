/*
 * Checks UrlBuilder.buildUrl. The host is the package name, a nativeapp label and the domain, and
 * the path is the view type's name in lower case. Parameters are joined as key=value pairs
 * separated by commas, in map order.
 */
package url

import app.logging.DefaultLogger
import org.junit.Assert.assertEquals
import org.junit.Test
import viewtype.SearchEventType

class UrlBuilderTest {

    private val urlBuilder = UrlBuilder(DefaultLogger())

    @Test
    fun `the view type's endpoint on the app's host takes the parameters as comma separated pairs`() {
        val url = urlBuilder.buildUrl(
            packageName = "jobs",
            domain = "example.com",
            viewType = SearchEventType.SEARCH_VIEW,
            params = linkedMapOf("listing" to "42", "page" to "2")
        )

        assertEquals("https://jobs.nativeapp.example.com/search_view?listing=42,page=2", url)
    }

    @Test
    fun `no parameters give the bare endpoint, an empty map an empty query`() {
        val noParams = urlBuilder.buildUrl("jobs", "example.com", SearchEventType.RECOMMENDER_LISTINGS_DISPLAYED, null)
        // null omits the query entirely, while an empty map still appends a bare question mark.
        val emptyParams = urlBuilder.buildUrl("jobs", "example.com", SearchEventType.RECOMMENDER_LISTINGS_DISPLAYED, emptyMap())

        assertEquals("https://jobs.nativeapp.example.com/recommender_listings_displayed", noParams)
        assertEquals("https://jobs.nativeapp.example.com/recommender_listings_displayed?", emptyParams)
    }
}
