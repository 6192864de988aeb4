/*
 * Checks that the use case adds the saved and applied state held on the device to a list of
 * offers. The repository stub records each lookup and answers with one stored listing for id "2".
 * Offer "1" therefore shows the not-stored case, and offer "2" shows the saved and applied case.
 */
package com.stepstone.base.domain.interactor

import app.api.ListingRepository
import app.api.SettingsStore
import app.model.ApplyStatusModel
import app.model.FavouriteModel
import app.model.Listing
import app.model.OfferModel
import app.model.SyncState
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SCGetPersistedInfoForOffersUseCaseTest {

    private val lookups = mutableListOf<Pair<Any?, Any?>>()
    private val applied = ApplyStatusModel("2", "1700000000000", "FINISHED")
    /**
     * Only id "2" is stored, with both a favourite and a finished apply status.
     */
    private val storedListings = listOf(
        Listing(serverId = "2", favourite = FavouriteModel(1, "2", SyncState.LOCAL, "de"), applyStatus = applied)
    )

    private val useCase = SCGetPersistedInfoForOffersUseCase(
        BackgroundExecutor { it.run() },
        SchedulerProvider { Schedulers.trampoline() },
        SCRxFactory(),
        stub<ListingRepository>("getListingsByIds" to { args ->
            lookups += args[0] to args[1]
            Single.just(storedListings)
        }),
        stub<SettingsStore>("getCountryName" to { "de" })
    )

    @Test
    fun `offers of a list get the saved and applied state stored on this device`() {
        val offers = useCase.buildUseCaseSingle(listOf(offer("1"), offer("2"))).blockingGet()

        // All ids go in one lookup, together with the country from settings.
        assertEquals(listOf(listOf("1", "2") to "de"), lookups)
        // An offer with no stored listing stays unsaved and has no apply status.
        assertFalse(offers[0].isSaved)
        assertNull(offers[0].applyStatus)
        // The favourite makes it saved, and the apply status makes it applied.
        assertTrue(offers[1].isSaved)
        assertTrue(offers[1].isApplied)
        assertEquals(applied, offers[1].applyStatus)
    }

    @Test
    fun `no offers is an error and nothing is looked up`() {
        // A null list fails with IllegalArgumentException, and no lookup happens.
        useCase.buildUseCaseSingle(null).test().assertError(IllegalArgumentException::class.java)
        assertTrue(lookups.isEmpty())
    }

    /**
     * Only the id varies between offers.
     */
    private fun offer(id: String) = OfferModel(
        id = id, title = "Developer", companyName = "Company", companyLogoUrl = "", datePosted = 0L,
        dateExpire = 0L, dateOriginal = 0L, location = "Berlin", salary = "", salaryDetailsModel = null,
        employmentType = null, sector = null, type = null, section = "main"
    )
}
