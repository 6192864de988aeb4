/*
 * Opens an SCDatabaseHelper through databaseHelperFor before each test and closes it after. The
 * listing tests show rows keyed by server id and country, reinsertion that updates the title but
 * keeps seen and saved state, and apply statuses linked per country. The other tests show FINISHED
 * resisting PENDING and recent searches replaced rather than duplicated.
 */
package com.stepstone.base.db

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import com.stepstone.base.db.model.Alert2
import com.stepstone.base.db.model.ApplyStatus
import com.stepstone.base.db.model.ListingEntity
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.installed.databaseHelperFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCDatabaseHelperTest {

    private lateinit var databaseHelper: SCDatabaseHelper

    @Before
    fun setUp() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        databaseHelper = databaseHelperFor(application, "listings-test.db")
    }

    @After
    fun tearDown() {
        databaseHelper.close()
    }

    /**
     * Builds a listing for a server id, in country "de" by default, titled "Job <id>"; the second
     * constructor argument is always "de".
     */
    private fun listing(serverId: String, country: String = "de") = ListingEntity(country, "de").apply {
        this.serverId = serverId
        title = "Job $serverId"
    }

    @Test
    fun `a listing read again from a search keeps what only the device knows`() {
        val dao = databaseHelper.listingDao
        dao.insertListing(listing("1").apply { isSeen = true; seenDate = 5L; isSaved = true })

        // This insert sets only a new title and not isSeen, seenDate or isSaved, so the asserts
        // below show which fields survive.
        dao.insertListing(listing("1").apply { title = "Renamed" })

        val stored = dao.findByServerId("1", "de")!!
        assertEquals("Renamed", stored.title)
        assertTrue(stored.isSeen)
        assertTrue(stored.isSaved)
        assertEquals(5L, stored.seenDate)
        // One row after two inserts shows that the same server id and country merged into one
        // listing.
        assertEquals(1L, dao.countListings())
        assertNull(dao.findByServerId("1", "at"))
    }

    @Test
    fun `an apply status is linked to its listing of the country and counted as applied`() {
        val listingDao = databaseHelper.listingDao
        listingDao.insertListing(listing("7"))
        // Server id 7 now exists in both "de" and "at". Updating with "de" must touch only the
        // first, which the count of 0 for "at" confirms.
        listingDao.insertListing(listing("7", country = "at"))
        val status = ApplyStatus(null, "7", "100", "PENDING")
        databaseHelper.applyStatusDao.createOrUpdate(status)

        listingDao.updateApplyStatus(status, "de")

        assertEquals(listOf("7"), listingDao.queryApplied("de").map { it.serverId })
        assertEquals("PENDING", listingDao.queryApplied("de").single().applyStatus?.status)
        assertEquals(0L, listingDao.countApplied("at"))

        listingDao.resetApplied("de")
        assertEquals(0L, listingDao.countApplied("de"))
    }

    @Test
    fun `a finished application is not set back to pending`() {
        val dao = databaseHelper.applyStatusDao
        dao.createOrUpdate(ApplyStatus(null, "9", "100", "FINISHED"))

        dao.createOrUpdate(ApplyStatus(null, "9", "200", "PENDING"))

        assertEquals("FINISHED", dao.findByListingServerId("9")?.status)
    }

    @Test
    fun `running a stored search again replaces it instead of adding a second one`() {
        val dao = databaseHelper.recentSearchDao
        dao.upsert(RecentSearch(Alert2("Java"), "Berlin", 10, 0L, emptyList(), "de").apply { refreshDate = 1L })
        dao.upsert(RecentSearch(Alert2("Kotlin"), "Hamburg", -1, 0L, emptyList(), "de").apply { refreshDate = 2L })

        // Repeating Java in Berlin at refreshDate 3 still leaves two searches, with Java listed
        // ahead of Kotlin at refreshDate 2.
        dao.upsert(RecentSearch(Alert2("Java"), "Berlin", 10, 0L, emptyList(), "de").apply { refreshDate = 3L })

        assertEquals(listOf("Java", "Kotlin"), dao.findAllRecent("de").map { it.what.description })
        // Marking Java deleted at time 4 makes Kotlin the most recent, so findMostRecent skips
        // deleted rows.
        dao.markDeleted(dao.findMostRecent("de")!!.id, 4L)
        assertEquals("Kotlin", dao.findMostRecent("de")!!.what.description)
    }
}
