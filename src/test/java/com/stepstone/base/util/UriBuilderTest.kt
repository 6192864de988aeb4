/*
 * Checks UriBuilder's query string. addParameter keeps every value given under a name,
 * setParameter leaves only the last value for its name, and a null value or an empty optional
 * value is left out of the URL.
 */
package com.stepstone.base.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UriBuilderTest {

    @Test
    fun `add repeats a name, set replaces it, and missing values are left out`() {
        val url = UriBuilder("https://api.example.test/v1/listings/search")
            .addParameter("itemsSection", "main")
            .addParameter("itemsSection", "recommended")
            .setParameter("sortKeys", "date")
            .setParameter("sortKeys", "relevance")
            .addIntParameter("radius", 20)
            .addParameter("what", null)
            .addOptionalParameter("frequency", "")
            .build()

        // Only relevance stays for sortKeys, the int 20 is written as "20", and neither "what" nor
        // "frequency" appears.
        assertEquals(
            "https://api.example.test/v1/listings/search?itemsSection=main&itemsSection=recommended&sortKeys=relevance&radius=20",
            url
        )
    }
}
