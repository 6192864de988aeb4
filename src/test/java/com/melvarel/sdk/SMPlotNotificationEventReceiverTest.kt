/*
 * Sends three broadcasts through SMPlotNotificationEventReceiver, all carrying the same
 * SentNotification. Only the sent and opened actions should produce events, in that order, and
 * each event is built from the notification's fields.
 */
package com.melvarel.sdk

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.plotprojects.retail.android.SentNotification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SMPlotNotificationEventReceiverTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val sdk = SMSdkCore.getInstance().apply {
        pendingEvents.clear()
        sentEvents.clear()
    }

    private fun broadcast(action: String) =
        SMPlotNotificationEventReceiver().onReceive(
            context,
            Intent(action).putExtra("notification", SentNotification("message-1;fence-2", "match-3"))
        )

    @Test
    fun `shown and opened geofence notifications become PLOT events with their message and geofence ids`() {
        broadcast("com.example.plot.SentNotification")
        broadcast("com.example.plot.OpenedNotification")
        broadcast("com.example.plot.Other")

        // An event may still be queued or may already have been sent, depending on the SDK's
        // state, so both lists are joined before checking.
        val events = sdk.pendingEvents + sdk.sentEvents
        assertEquals(listOf(SMPlotSentEvent::class.java, SMPlotOpenedEvent::class.java), events.map { it.javaClass })
        events.forEach { event ->
            assertEquals("match-3", event.id)
            assertEquals(SMEventCategory.SMEventSource.push, event.source)
            assertEquals(mapOf("Integrator" to "PLOT", "MessageId" to "message-1", "GeofenceId" to "fence-2"), event.properties.toMap())
        }
    }
}
