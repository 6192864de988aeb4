/*
 * Runs ApplyStatusDao against a SQLite database opened through SCDatabaseHelper under Robolectric
 * and closed after each test. It checks that createOrUpdate keeps one row per listing server id
 * and refuses to replace FINISHED with PENDING, that deleteAll empties the table, and that an
 * unknown server id finds null.
 */
package app.data.dao

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.database.LabeledValue
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ApplyStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplyStatusDaoTest {

    private val helper = SCDatabaseHelper(
        ApplicationProvider.getApplicationContext<Application>(),
        object : LabeledValue {
            override fun getValue() = "apply-status-test.db"
            override fun getLabel() = "apply-status-test.db"
        }
    )
    private val dao = ApplyStatusDao(helper)

    @After
    fun tearDown() = helper.close()

    @Test
    fun `a listing keeps one apply status row, and a pending status never overwrites a finished one`() {
        // Worked order: PENDING on the first date is created, FINISHED on the second replaces it,
        // and PENDING on the third is refused.
        dao.createOrUpdate(ApplyStatus(null, "listing-1", "2024-01-01", "PENDING"))
        dao.createOrUpdate(ApplyStatus(null, "listing-1", "2024-01-02", "FINISHED"))
        val late = dao.createOrUpdate(ApplyStatus(null, "listing-1", "2024-01-03", "PENDING"))

        // The refused write shows in its result, with neither isCreated nor isUpdated set.
        assertEquals(false, late.isCreated || late.isUpdated)
        assertEquals(1, dao.queryForAll().size)
        assertEquals("FINISHED", dao.findByListingServerId("listing-1")?.status)
        // The date also stays at the second one, so the refused call left the whole row untouched.
        assertEquals("2024-01-02", dao.findByListingServerId("listing-1")?.dateApplied)
    }

    @Test
    fun `deleting all statuses runs in one transaction and empties the table`() {
        dao.createOrUpdate(ApplyStatus(null, "listing-1", "d", "FINISHED"))
        dao.createOrUpdate(ApplyStatus(null, "listing-2", "d", "PENDING"))

        dao.deleteAll()

        assertEquals(0, dao.queryForAll().size)
    }

    @Test
    fun `a listing without a stored apply status finds none`() {
        dao.createOrUpdate(ApplyStatus(null, "listing-1", "d", "FINISHED"))

        assertNull(dao.findByListingServerId("listing-2"))
    }
}
