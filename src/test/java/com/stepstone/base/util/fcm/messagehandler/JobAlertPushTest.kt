/*
 * Sends job-alert pushes through SCFirebaseMessageHandlerProvider, taken from ServiceLocator, and
 * checks the notifications that result. setUp stores the alert that the pushes name, because the
 * handler finds it by id and writes its new-offer count. tearDown resets Toothpick so objects
 * built for one test are not reused in the next. The notifications are read from Robolectric's
 * NotificationManager shadow in the order they were posted.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import com.stepstone.feature.alerts.presentation.search.JobSearchResultFromAlertActivity
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import injection.ServiceLocator
import listing.ListingActivityExtrasModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.stepstone.installed.SCInstalledTestApplication
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class JobAlertPushTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // The push's alertID is "alert-1", so this alert must exist before any push arrives.
        ServiceLocator[SCDatabaseHelper::class.java].getAlertDao().create(Alert().apply {
            setAlertId("alert-1")
            setCountryCode("de")
        })
    }

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `a job alert push with one new job opens that listing, with several the alert's results`() {
        // One new job with a listing id opens ListingActivity for listing 4711, while three jobs
        // open JobSearchResultFromAlertActivity for the alert.
        receive("offersCount" to "1", "listingID" to "4711")
        receive("offersCount" to "3")

        // For each notification, the last intent saved by its pending intent is what a tap would
        // open.
        val opened = shadowOf(application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.mapNotNull { it.contentIntent }.map { shadowOf(it).savedIntents.last() }
        assertEquals(listOf(ListingActivity::class.java.name, JobSearchResultFromAlertActivity::class.java.name), opened.map { it.component?.className })
        assertEquals("4711", (opened[0].getSerializableExtra("listingActivityExtrasModel") as ListingActivityExtrasModel).listingServerId)
        assertEquals("alert-1", opened[1].getStringExtra("searchId"))
        assertEquals(3, opened[1].getIntExtra("offersCount", 0))
        // newOffers is 3, the count of the latest push, not the sum 1 + 3 = 4.
        assertEquals(3, ServiceLocator[SCDatabaseHelper::class.java].getAlertDao().findAlertById("alert-1")!!.newOffers)
    }

    private fun receive(vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("push@example.com")
            .setData(mapOf("alertID" to "alert-1", "alertTitle" to "New jobs for you") + data).build()
        ServiceLocator[SCFirebaseMessageHandlerProvider::class.java].createMessageHandler(message).handle()
        // Running the queued main-looper tasks lets the work started by handle() finish before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
