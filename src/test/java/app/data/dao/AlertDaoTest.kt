/*
 * Exercises AlertDao on a Robolectric SQLite database opened through SCDatabaseHelper. Alerts are
 * stored, then looked up by their string alert id and by country code. Their new-offer counts are
 * summed, the rows counted, and one deleted by alert id. The helper is closed after each test.
 */
package app.data.dao

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.database.LabeledValue
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlertDaoTest {

    /**
     * The LabeledValue gives the helper its database file name, which keeps this test's rows apart
     * from other tests' files.
     */
    private val helper = SCDatabaseHelper(
        ApplicationProvider.getApplicationContext<Application>(),
        object : LabeledValue {
            override fun getValue() = "alerts-test.db"
            override fun getLabel() = "alerts-test.db"
        }
    )
    private val dao = AlertDao(helper)

    @After
    fun tearDown() = helper.close()

    /**
     * Builds an alert with only the fields the queries below read.
     */
    private fun alert(alertId: String, country: String, newOffers: Int) = Alert().apply {
        setAlertId(alertId)
        setCountryCode(country)
        setNewOffers(newOffers)
    }

    @Test
    fun `alerts are found by their server id and country, and their new offers are summed`() {
        dao.create(alert("a-1", "de", 3))
        dao.create(alert("a-2", "at", 4))

        assertEquals(4, dao.findAlertById("a-2")!!.newOffers)
        assertNull(dao.findAlertById("missing"))
        assertEquals(listOf("a-1"), dao.queryForAlertsForCountry("de").map { it.alertId })
        // 3 new offers from the first alert plus 4 from the second gives 7.
        assertEquals(7, dao.getNewOffersSum())
        assertEquals(2L, dao.alertCount)

        // Deleting returns the number of rows removed, and afterwards the id no longer counts as
        // valid.
        assertEquals(1, dao.deleteByAlertId("a-1"))
        assertEquals(false, dao.isAlertIdValid("a-1"))
    }
}
