/*
 * Sends a connectivity-change broadcast to the receiver, which works against the shared SMSdkCore
 * singleton. The queued event should move from pending to sent only when the SDK's
 * waitingForConnectivity flag is set, and the broadcast then clears that flag.
 */
package com.melvarel.sdk

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import java.util.Hashtable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SMForegroundGcmBroadcastReceiverTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val receiver = SMForegroundGcmBroadcastReceiver(context)
    private val event = SMEvent("1", SMEventCategory.SMEventSource.push, Hashtable())
    /**
     * The core is a process-wide singleton, so both queues are emptied before the single pending
     * event is seeded.
     */
    private val sdk = SMSdkCore.getInstance().apply {
        pendingEvents.clear()
        sentEvents.clear()
        pendingEvents.add(event)
    }

    private fun connectivityChanged() = receiver.onReceive(context, Intent("android.net.conn.CONNECTIVITY_CHANGE"))

    @Test
    fun `events wait for connectivity only while the SDK waits for it, then go out once`() {
        // With the flag off, the broadcast leaves the pending queue untouched.
        sdk.waitingForConnectivity = false
        connectivityChanged()
        assertEquals(listOf(event), sdk.pendingEvents)

        sdk.waitingForConnectivity = true
        connectivityChanged()
        assertEquals(listOf(event), sdk.sentEvents)
        assertEquals(emptyList<SMEvent>(), sdk.pendingEvents)
        assertFalse(sdk.waitingForConnectivity)
    }
}
