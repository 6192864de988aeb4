/*
 * Tests SCApplyStatusRepositoryImpl against a real database from databaseHelperFor, closed after
 * each test. updateApplyStatus stores a status for a listing server id and country. Its boolean
 * decides whether observeApplyStatuses emits an ApplyStatusEvent. Each test subscribes before
 * updating, so an emitted event would be recorded.
 */
package com.stepstone.base.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.event.ApplyStatusEvent
import app.model.ApplyStatusModel
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.db.model.ListingEntity
import com.stepstone.installed.databaseHelperFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCApplyStatusRepositoryImplTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val databaseHelper = databaseHelperFor(application, "apply-status-test.db")
    private val repository = SCApplyStatusRepositoryImpl(databaseHelper, ApplyStatusMapper())

    @After
    fun tearDown() {
        databaseHelper.close()
    }

    @Test
    fun `an application is stored, linked to the listing and announced`() {
        // Listing 42 is inserted first, so the stored status has a listing to link to.
        // queryApplied("de") later proves the link.
        databaseHelper.listingDao.insertListing(ListingEntity("de", "de").apply { serverId = "42" })
        // test() records every event from here on.
        val events = repository.observeApplyStatuses().test()

        repository.updateApplyStatus(ApplyStatusModel("42", "1700000000000", "PENDING"), "de", true).blockingAwait()

        val stored = repository.getApplyStatus("42").blockingGet()
        assertEquals("PENDING", stored.state)
        assertEquals("42", databaseHelper.listingDao.queryApplied("de").single().serverId)
        // The event carries the id the database gave the stored status, together with the
        // listing's server id.
        events.assertValue(ApplyStatusEvent(stored.id!!, "42"))
    }

    @Test
    fun `no event is sent when the caller does not ask for one`() {
        val events = repository.observeApplyStatuses().test()

        // No listing 43 exists and the flag is false, yet the status is still stored.
        repository.updateApplyStatus(ApplyStatusModel("43", "1", "FINISHED"), "de", false).blockingAwait()

        events.assertNoValues()
        assertEquals("FINISHED", repository.getApplyStatus("43").blockingGet().state)
    }
}
