/*
 * Drives the offer saving scheduler service under Robolectric against a real ORMLite database,
 * WorkManager and a bound favourites service. It then checks the effects through the saved-jobs
 * repository, the favourites table, the unique reminder work and the task schedule repository.
 * setUp installs one Toothpick module so that types resolved from the service locator get the
 * instances built here, and it registers the favourites service binder for bindService. Each
 * service call is followed by idling the main looper before asserting, and tearDown resets
 * WorkManager, the database and Toothpick so that tests do not leak state.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.api.LoginSessionStore
import app.api.SavedItemsRepository
import app.api.SettingsStore
import app.model.Listing
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.data.mapper.FavouriteMapper
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.data.mapper.SalaryDetailsMapper
import com.stepstone.base.data.mapper.SolsaLorMapper
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import com.stepstone.base.data.repository.SCSavedJobsRepositoryImpl
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ExpiringOffer
import com.stepstone.base.db.model.FavouriteEntity
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.SCFavouritesBinderFactory
import com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler
import com.stepstone.installed.databaseHelperFor
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick
import java.util.concurrent.TimeUnit
import repository.TaskScheduleRepository
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
class SCOfferSavingSchedulerServiceImplTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One database file backs the offer service, the saved-jobs repository and the service locator
     * binding, so writes by one are seen by the others.
     */
    private val databaseHelper = databaseHelperFor(application, "saved-jobs-test.db")
    private val settings = SCPreferencesRepositoryImpl(application, SCSharedPreferencesRepository(application))
        .apply { setCountryName("de") }
    private val favouriteFactory = SCFavouriteFactory()
    private val listingMapper = ListingMapper(ApplyStatusMapper(), FavouriteMapper(), SalaryDetailsMapper(), SolsaLorMapper(), favouriteFactory)
    private val connectorFactory = SCFavouritesServiceConnectorFactory()

    // no listing is applied to in this test
    private val appliedJobs = object : SavedItemsRepository {
        // This is the only member the saved-jobs repository is expected to call here; every other
        // member throws, so any unexpected use fails the test.
        override fun getSavedIds(): List<String> = emptyList()
        override fun observeSavedIds() = throw UnsupportedOperationException()
        override fun observeSavedCount() = throw UnsupportedOperationException()
        override fun observeSavedListings() = throw UnsupportedOperationException()
        override fun observeListingsSnapshot() = throw UnsupportedOperationException()
        override fun syncSavedItems() = throw UnsupportedOperationException()
        override fun sync() = throw UnsupportedOperationException()
        override fun refreshSavedItems() = throw UnsupportedOperationException()
        override fun getPendingIds() = throw UnsupportedOperationException()
    }

    private val offerSavingService = SCOfferSavingSchedulerServiceImpl(application, connectorFactory, databaseHelper, listingMapper)
    private val savedJobsRepository = SCSavedJobsRepositoryImpl(
        settings, databaseHelper, SCFavouritesBinderFactory(application, connectorFactory), appliedJobs,
        listingMapper, SCListingModelMapper(settings)
    )

    @Before
    fun setUp() {
        // WorkManager.initialize throws if it is called while already initialised, hence the
        // guard.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(application, Configuration.Builder().build())
        }
        // Binds fixed instances in the root scope, so any of these types resolved through the
        // service locator during the test is the instance built here rather than a new one.
        ServiceLocator.getRootScope().installModules(object : Module() {
            init {
                bind(Application::class.java).toInstance(application)
                bind(SCDatabaseHelper::class.java).toInstance(databaseHelper)
                bind(SettingsStore::class.java).toInstance(settings)
                bind(LoginSessionStore::class.java).toInstance(SCSessionUtil(application))
                bind(ListingMapper::class.java).toInstance(listingMapper)
                bind(SCFavouriteFactory::class.java).toInstance(favouriteFactory)
                bind(WorkManager::class.java).toInstance(WorkManager.getInstance(application))
                bind(SCFavouriteChangeEventUtil::class.java)
                    .toInstance(SCFavouriteChangeEventUtil(application, SCAndroidObjectsFactory()))
            }
        })
        // Creates the favourites service under Robolectric and takes the binder it returns for a
        // plain intent.
        val binder = Robolectric.buildService(SCFavouritesService::class.java).create().get().onBind(Intent())
        val component = ComponentName(application, SCFavouritesService::class.java)
        // Tells the shadow application to hand this binder to any bindService call for the
        // favourites component, so a connection completes without a running service.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(component), component, binder)
    }

    @After
    fun tearDown() {
        // Clears the WorkManager singleton so that the next test initialises a fresh one in setUp.
        WorkManagerImpl.setDelegate(null)
        databaseHelper.close()
        // Drops all Toothpick scopes, which removes the module installed in setUp.
        Toothpick.reset()
    }

    @Test
    fun `a saved listing is stored, listed as saved job and gone once removed`() {
        val listing = Listing(serverId = "4711", title = "Developer", countryCode = "de")

        // test() subscribes at once; idling the main looper then runs the queued work, so
        // completion can be asserted.
        offerSavingService.saveOffer2(listing).test().also { idleMainLooper() }.assertComplete()

        // Read through the repository's observable after a sync, not straight from the table.
        assertEquals(listOf("4711"), savedJobIds())
        assertEquals(1L, savedJobsRepository.observeSavedJobsCount().blockingGet())
        // Reads the favourites table directly to confirm the row itself, keyed by the listing's
        // server id.
        assertEquals(listOf("4711"), databaseHelper.getDao<com.j256.ormlite.dao.Dao<FavouriteEntity, Int>, FavouriteEntity>(FavouriteEntity::class.java)
            .queryForAll().map { it.listingServerId })

        offerSavingService.deleteOffer(listing).test().also { idleMainLooper() }.assertComplete()

        assertEquals(emptyList<String>(), savedJobIds())
        assertEquals(0L, databaseHelper.getDao<com.j256.ormlite.dao.Dao<FavouriteEntity, Int>, FavouriteEntity>(FavouriteEntity::class.java).countOf())
    }

    @Test
    fun `saving a listing plans its expiry reminder three days before it expires, removing it drops the reminder`() {
        // The expiry is five days ahead, so with a three-day lead the reminder falls two days from
        // now, which is still in the future.
        val expiry = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(5)
        // The expiry reaches the listing as a string of epoch milliseconds.
        val listing = Listing(serverId = "4712", title = "Tester", countryCode = "de", dateExpire = expiry.toString())

        offerSavingService.saveOffer2(listing).test().also { idleMainLooper() }.assertComplete()

        assertEquals(listOf(WorkInfo.State.ENQUEUED), reminderStates("4712"))
        // Schedules are keyed as server id, "@", country, and they hold the reminder time: the
        // expiry minus three days.
        assertEquals(expiry - TimeUnit.DAYS.toMillis(3), ServiceLocator[TaskScheduleRepository::class.java].getSchedule("4712@de"))

        offerSavingService.deleteOffer(listing).test().also { idleMainLooper() }.assertComplete()

        // A cancelled unique work still reports one entry, in state CANCELLED, rather than an
        // empty list.
        assertEquals(listOf(WorkInfo.State.CANCELLED), reminderStates("4712"))
        assertEquals(null, ServiceLocator[TaskScheduleRepository::class.java].getSchedule("4712@de"))
    }

    @Test
    fun `a listing expiring in two days is recalled one day before, one expiring within a day not at all`() {
        val scheduler = ServiceLocator[SCExpiringOfferTaskScheduler::class.java]
        // Two offers go in one batch: one is two days from expiry and the other is twelve hours
        // from it.
        val inTwoDays = ExpiringOffer("4713", "de", "Tester", "Company", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(2), null)
        val inTwelveHours = ExpiringOffer("4714", "de", "Tester", "Company", System.currentTimeMillis() + TimeUnit.HOURS.toMillis(12), null)

        scheduler.schedule(listOf(inTwoDays, inTwelveHours))

        // The lead shrinks with the time left: two days left gives a reminder one day before
        // expiry, where five days left gave three.
        assertEquals(inTwoDays.expirationDate - TimeUnit.DAYS.toMillis(1), inTwoDays.schedule)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), reminderStates("4713"))
        // With only twelve hours left, no schedule is set and no work is enqueued.
        assertEquals(null, inTwelveHours.schedule)
        assertEquals(emptyList<WorkInfo.State>(), reminderStates("4714"))
    }

    /**
     * Unique work names combine a fixed prefix with the server id and country; get() blocks on the
     * returned future until WorkManager answers.
     */
    private fun reminderStates(listingServerId: String): List<WorkInfo.State> =
        WorkManager.getInstance(application)
            .getWorkInfosForUniqueWork("expiring_offer_notification:$listingServerId@de").get()
            .map { it.state }

    private fun savedJobIds(): List<String> {
        // The observer subscribes before the sync, so it captures the list emitted after the sync;
        // the last value is the synced state.
        val observer = savedJobsRepository.observeSavedJobs().test()
        savedJobsRepository.syncSavedJobs().blockingAwait()
        return observer.values().last().map { it.id }
    }

    /**
     * Runs every task queued on the paused Robolectric main looper.
     */
    private fun idleMainLooper() = shadowOf(Looper.getMainLooper()).idle()
}
