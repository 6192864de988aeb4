/*
 * Checks that the use case fetches a listing from the service by id and looks up the stored copy
 * by id and the settings country. It then merges device-held state into the server version and
 * hands the result to the repository. The stubs record each lookup and each listing passed to
 * isListingSaved, and localListing decides whether a stored copy exists.
 */
package com.stepstone.base.domain.interactor

import app.api.ListingRepository
import app.api.ListingService
import app.api.SettingsStore
import app.model.ApplyStatusModel
import app.model.FavouriteModel
import app.model.Listing
import app.model.SyncState
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.api.ListingApi
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.data.mapper.FavouriteMapper
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.data.mapper.SalaryDetailsMapper
import com.stepstone.base.data.mapper.SolsaLorMapper
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import result.ApiResult

class FetchAndPersistListingUseCaseTest {

    private val stored = mutableListOf<Listing>()
    private val lookups = mutableListOf<Pair<Any?, Any?>>()
    /**
     * Empty by default, so tests that do not set it see a listing that was never stored.
     */
    private var localListing: ApiResult<Listing> = ApiResult.empty()

    private val useCase = FetchAndPersistListingUseCase(
        BackgroundExecutor { it.run() },
        SchedulerProvider { Schedulers.trampoline() },
        SCRxFactory(),
        stub<ListingService>("getListingDetails" to { args ->
            Single.just(ListingApi(id = args[0] as String, title = "Developer (new title)"))
        }),
        stub<SettingsStore>("getCountryName" to { "de" }, "getLanguage" to { "en" }),
        stub<ListingRepository>(
            "observeListing" to { args ->
                lookups += args[0] to args[1]
                Single.just(localListing)
            },
            "isListingSaved" to { args ->
                stored += args[0] as Listing
                true
            }
        ),
        ListingMapper(ApplyStatusMapper(), FavouriteMapper(), SalaryDetailsMapper(), SolsaLorMapper(), SCFavouriteFactory()),
        SCListingModelMapper(stub<SettingsStore>("getCountryName" to { "de" }))
    )

    @Test
    fun `a listing opened from a link is fetched, keeps what the device knows of it and is stored`() {
        val favourite = FavouriteModel(3, "777", SyncState.LOCAL, "de")
        val applyStatus = ApplyStatusModel("777", "1700000000000", "FINISHED")
        localListing = ApiResult.of(
            Listing(serverId = "777", localId = 12L, title = "Developer", isVisited = true, applyStatus = applyStatus, favourite = favourite)
        )

        val listing = useCase.buildUseCaseSingle("777").blockingGet()

        // Exactly one lookup happens, by listing id and the country from settings.
        assertEquals(listOf<Pair<Any?, Any?>>("777" to "de"), lookups)
        // Server fields win, and the country and language come from the settings stub, not from
        // the stored copy.
        assertEquals("Developer (new title)", listing.title)
        assertEquals("de", listing.countryCode)
        assertEquals("en", listing.languageCode)
        // The local id, favourite and apply status are carried over from the stored copy.
        assertEquals(12L, listing.localId)
        assertEquals(favourite, listing.favourite)
        assertEquals(applyStatus, listing.applyStatus)
        assertEquals(listOf(listing), stored)
    }

    @Test
    fun `a listing never stored before is stored as the server sends it`() {
        val listing = useCase.buildUseCaseSingle("778").blockingGet()

        // With no stored copy, these stay null.
        assertNull(listing.localId)
        assertNull(listing.favourite)
        assertEquals(listOf(listing), stored)
    }

    @Test
    fun `without a listing id nothing is fetched`() {
        // A null id fails with IllegalArgumentException, and the repository receives nothing.
        useCase.buildUseCaseSingle(null).test().assertError(IllegalArgumentException::class.java)
        assertEquals(emptyList<Listing>(), stored)
    }
}
