/*
 * Checks the filterByName list extension on alert models. It drops the alert whose id matches,
 * here e1, and keeps the rest in order. An unknown id gives an equal list, and the input list is
 * left unchanged.
 */
package filters

import com.stepstone.feature.alerts.presentation.model.EmailAlertListPresentationModel
import com.stepstone.feature.alerts.presentation.model.PushAlertListPresentationModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ListFilterKtTest {

    private val push = PushAlertListPresentationModel("p1", "Driver", "Munich", "", "")
    private val email = EmailAlertListPresentationModel("e1", "Driver in Munich")

    @Test
    fun `a deleted alert leaves the list by its id and the other alerts stay in order`() {
        val alerts = listOf(push, email)

        assertEquals(listOf(push), alerts.filterByName("e1"))
        assertEquals(listOf(push, email), alerts.filterByName("unknown"))
        // The list handed in is not changed.
        assertEquals(listOf(push, email), alerts)
    }
}
