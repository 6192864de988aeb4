/*
 * Checks that marking a listing as outdated clears the up-to-date flag of a listing already
 * stored, and quietly skips an id with no stored row. A real listing repository over a test
 * database is shared with the use case, and the settings carry the country "de", which is also the
 * listing's countryCode and the country passed to the lookups. The executor runs work inline and
 * the scheduler is trampoline, so each Completable has finished by the time test() returns. Its
 * checks are then made by reading the repository.
 */
package com.stepstone.feature.apply.domain.interactor

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.model.Listing
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.data.mapper.FavouriteMapper
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.data.mapper.SalaryDetailsMapper
import com.stepstone.base.data.mapper.SolsaLorMapper
import com.stepstone.base.data.repository.ListingLocalRepositoryImpl
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.installed.databaseHelperFor
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCMarkListingAsOutdatedUseCaseTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each test class opens its own named database file, and closeDatabase releases it after every
     * test.
     */
    private val databaseHelper = databaseHelperFor(application, "outdated-test.db")
    private val settings = SCPreferencesRepositoryImpl(application, SCSharedPreferencesRepository(application))
        .apply { setCountryName("de") }
    private val listingMapper = ListingMapper(ApplyStatusMapper(), FavouriteMapper(), SalaryDetailsMapper(), SolsaLorMapper(), SCFavouriteFactory())
    private val listings = ListingLocalRepositoryImpl(databaseHelper, settings, listingMapper, SCDateProvider())
    /**
     * The inline executor and trampoline scheduler make the use case run synchronously on the test
     * thread, so no waiting is needed.
     */
    private val useCase = SCMarkListingAsOutdatedUseCase(
        listings, settings, BackgroundExecutor { it.run() }, SchedulerProvider { Schedulers.trampoline() }, SCRxFactory()
    )

    @After
    fun closeDatabase() = databaseHelper.close()

    @Test
    fun `a stored listing that was applied to is fetched anew next time, and one that is not stored is left alone`() {
        // blockingAwait makes sure the row exists before the use case looks it up.
        listings.saveListing(Listing(serverId = "4711", title = "Developer", countryCode = "de", isUpToDate = true)).blockingAwait()

        useCase.buildUseCaseCompletable(SCMarkListingAsOutdatedUseCase.Params("4711")).test().assertComplete()
        // An id with no stored row must still complete rather than error, and the assertNull below
        // shows it must not create a row.
        useCase.buildUseCaseCompletable(SCMarkListingAsOutdatedUseCase.Params("999")).test().assertComplete()

        val stored = listings.observeListing("4711", "de").blockingGet().orNull()
        // Only the flag changes: the title written at save time survives, so the stored row is
        // updated in place rather than replaced by a bare one.
        assertEquals(false, stored?.isUpToDate)
        assertEquals("Developer", stored?.title)
        assertNull(listings.observeListing("999", "de").blockingGet().orNull())
    }
}
