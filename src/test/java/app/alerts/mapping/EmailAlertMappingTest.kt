/*
 * Tests the mapping of an active e-mail alert to its API request. It checks that what and where
 * are decoded from the URL-encoded alert parameter and that the source name becomes the job agent
 * source.
 */
package app.alerts.mapping

import com.stepstone.base.domain.model.AlertSource
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import org.junit.Assert.assertEquals
import org.junit.Test

class EmailAlertMappingTest {

    @Test
    fun `an active e-mail alert is sent with the search its tracking parameter holds and its source`() {
        val alert = ActiveEmailAlertModel(
            alertParameter = "what=android+developer&where=K%C3%B6ln&radius=30",
            alertId = "alert-1",
            source = AlertSource("onboarding")
        )

        val request = alert.toApiActiveAlert()

        assertEquals("android developer", request.what)
        assertEquals("Köln", request.where)
        assertEquals("onboarding", request.jobAgentSource)

        // An empty where value must map to an empty string, not to null.
        val withoutPlace = alert.copy(alertParameter = "what=nurse&where=").toApiActiveAlert()
        assertEquals("nurse", withoutPlace.what)
        assertEquals("", withoutPlace.where)
    }
}
