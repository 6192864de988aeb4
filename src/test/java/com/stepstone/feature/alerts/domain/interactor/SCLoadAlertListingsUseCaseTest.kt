/*
 * Checks SCLoadAlertListingsUseCase against two java.lang.reflect.Proxy fakes. One is a
 * ListingService that records every SCSearchParamsModel it receives and answers by page number.
 * The other is a ListingRepository that knows one stored listing. The use case runs with an
 * executor that runs work inline and the trampoline scheduler, so blockingGet returns on the test
 * thread with no waiting. The two calls must run in order, page 0 then page 1, on the same use
 * case instance, because the second result is expected to leave out an offer that the first one
 * already returned.
 */
package com.stepstone.feature.alerts.domain.interactor

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.ListingRepository
import app.api.ListingService
import app.model.AutoSuggestModel
import app.model.FavouriteModel
import app.model.Listing
import app.model.OfferModel
import app.model.SCSearchParamsModel
import app.model.SCSearchResultsDataModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCLoadAlertListingsUseCaseTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val settings = SCPreferencesRepositoryImpl(application, SCSharedPreferencesRepository(application))
    /**
     * Filled by the service proxy in call order; the final assertions read sortKey and
     * searchCriteriaModel from it.
     */
    private val requests = mutableListOf<SCSearchParamsModel>()

    /** The search server: page 0 holds offers 1 and 2, page 1 repeats 2 and adds 3. */
    private val listingService = Proxy.newProxyInstance(
        ListingService::class.java.classLoader, arrayOf(ListingService::class.java)
    ) { _, method, args ->
        check(method.name == "searchListings") { "unexpected call ${method.name}" }
        // args[0] is the single argument of searchListings; any other method has already failed
        // the check above with IllegalStateException.
        val params = args[0] as SCSearchParamsModel
        requests += params
        // Any page other than 0 gets the second set, so page 1 answers 2 and 3, and offer 2
        // appears on both pages.
        val ids = if (params.pageToLoad == 0) listOf("1", "2") else listOf("2", "3")
        Single.just(SCSearchResultsDataModel(mainOffers = ids.map(::offer)))
    } as ListingService

    /** The listings stored on the device: offer 2 is saved and was opened. */
    private val storedListings = Proxy.newProxyInstance(
        ListingRepository::class.java.classLoader, arrayOf(ListingRepository::class.java)
    ) { _, method, args ->
        check(method.name == "getListingsByIds") { "unexpected call ${method.name}" }
        // The cast is unchecked because the proxy receives its arguments as Any?.
        @Suppress("UNCHECKED_CAST")
        val ids = args[0] as List<String>
        // Filtering the one stored listing by the requested ids means ids [1, 2] yield that
        // listing and ids [3] yield an empty list.
        Single.just(
            listOf(Listing(serverId = "2", isVisited = true, favourite = FavouriteModel(1, "2", null, null)))
                .filter { it.serverId in ids }
        )
    } as ListingRepository

    /**
     * An executor that runs each Runnable at once, plus the trampoline scheduler, keeps every step
     * on the calling thread.
     */
    private val useCase = SCLoadAlertListingsUseCase(
        BackgroundExecutor { it.run() },
        SchedulerProvider { Schedulers.trampoline() },
        SCRxFactory(),
        listingService,
        storedListings,
        settings
    )

    private val criteria = SearchCriteria(what = AutoSuggestModel(description = "android developer"), where = "Köln")

    /**
     * Offers differ only by id, so each assertion on mainOffers identifies rows by offerId alone.
     */
    private fun offer(id: String) = OfferModel(
        id = id, title = "Android developer", companyName = "Acme", companyLogoUrl = "", datePosted = 0L,
        dateExpire = 0L, dateOriginal = 0L, location = "Köln", salary = "", salaryDetailsModel = null,
        employmentType = null, sector = null, type = null, section = "main"
    )

    @Test
    fun `the alert's listings come newest first, saved and seen as stored, and a later page drops offers already shown`() {
        val first = useCase.buildUseCaseSingle(SCLoadAlertListingsUseCase.Params(criteria, 0)).blockingGet()
        val second = useCase.buildUseCaseSingle(SCLoadAlertListingsUseCase.Params(criteria, 1)).blockingGet()

        assertEquals(criteria.what, first.query)
        assertEquals("Köln", first.location)
        assertEquals(listOf("1", "2"), first.searchFilters.mainOffers.map { it.offerId })
        // Offer 2 is the only one with a stored favourite and isVisited true, so both flags read
        // false, true.
        assertEquals(listOf(false, true), first.searchFilters.mainOffers.map { it.isSaved })
        assertEquals(listOf(false, true), first.searchFilters.mainOffers.map { it.isAlreadySeen })
        // Page 1 returns 2 and 3; 2 was already shown on page 0, which leaves only 3.
        assertEquals(listOf("3"), second.searchFilters.mainOffers.map { it.offerId })
        // One request per page, and both ask for sortKey date.
        assertEquals(listOf("date", "date"), requests.map { it.sortKey })
        assertEquals(criteria, requests.first().searchCriteriaModel)
    }
}
