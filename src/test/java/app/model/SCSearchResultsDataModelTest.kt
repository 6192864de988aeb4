/*
 * Checks paging and updates in SCSearchResultsDataModel. mergeWith appends a later page's offers
 * and always takes its offset, but takes its totals only when the page has offers.
 * getTotalOffersSize sums the three totals, or returns -1 when the other totals are left unset.
 * endReached turns true once a page comes back empty. updateOffers returns new lists with changed
 * offers swapped in by id and leaves the model as it was.
 */
package app.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SCSearchResultsDataModelTest {

    /**
     * Only the id and title vary; the other fields are fixed fillers.
     */
    private fun offer(id: String, title: String = "Job $id") = OfferModel(
        id = id, title = title, companyName = "Acme", companyLogoUrl = "", datePosted = 0L, dateExpire = 0L,
        dateOriginal = 0L, location = "Berlin", salary = "", salaryDetailsModel = null, employmentType = null,
        sector = null, type = null, section = "main"
    )

    @Test
    fun `a next page is appended, an empty page keeps the known totals but moves the offset`() {
        val first = SCSearchResultsDataModel(
            mainOffers = listOf(offer("1")), recommendedOffers = listOf(offer("2")),
            allMainOffersSize = 60, allRegionalExtendedOffersSize = 40, allRecommendedOffersSize = 10, offset = 0
        )
        val second = first.mergeWith(
            SCSearchResultsDataModel(mainOffers = listOf(offer("3")), allMainOffersSize = 61,
                allRegionalExtendedOffersSize = 40, allRecommendedOffersSize = 10, offset = 50)
        )
        // Main offers from page one and then page two come first, followed by the recommended
        // ones.
        assertEquals(listOf("1", "3", "2"), second.allOfferIds)
        // The totals come from the second page: 61 + 40 + 10 = 111.
        assertEquals(111L, second.getTotalOffersSize())
        assertFalse(second.endReached)

        // A page with no offers and no totals, only offset 100.
        val third = second.mergeWith(SCSearchResultsDataModel(offset = 100))
        // The empty page keeps 111 instead of taking its unset totals, yet the offset moves to 100
        // and the end is reached.
        assertEquals(111L, third.getTotalOffersSize())
        assertEquals(100L, third.offset)
        assertTrue(third.endReached)
        // Offers from earlier pages can still be found after the merges.
        assertEquals("3", third.findOfferById("3")?.id)
    }

    @Test
    fun `an unknown total gives -1, and an update replaces the offer in every list`() {
        val model = SCSearchResultsDataModel(
            mainOffers = listOf(offer("1"), offer("2")), regionalExtendedOffers = listOf(offer("2")),
            allMainOffersSize = 2, offset = 0
        )
        // Only the main total is set, so the sum is unknown.
        assertEquals(-1L, model.getTotalOffersSize())

        // The result destructures as main, recommended and regional, in that order, which differs
        // from the constructor's field order.
        val (main, recommended, regional) = model.updateOffers(listOf(offer("2", title = "Renamed")))
        assertEquals(listOf("Job 1", "Renamed"), main.map { it.title })
        assertEquals(listOf("Renamed"), regional.map { it.title })
        assertTrue(recommended.isEmpty())
        // The model itself is unchanged, because updateOffers returns new lists.
        assertEquals("Job 2", model.mainOffers[1].title)
    }
}
