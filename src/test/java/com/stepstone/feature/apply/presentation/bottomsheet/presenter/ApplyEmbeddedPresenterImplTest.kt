/*
 * Drives the embedded apply presenter against a real apply-status repository and records
 * everything it reports. Two recorders collect output as strings: a reflection proxy stands in for
 * the event tracker and logs each call's method name with its arguments, and an anonymous form
 * view logs which of its three callbacks fired. setUp binds the Application into the root scope
 * before it builds the use case and presenter, and tearDown resets that scope so the next test
 * installs it again. Assertions compare whole recorded lists, so an extra or missing call fails a
 * test.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.model.ApplyStatusModel
import app.model.ApplyType
import app.model.Listing
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import apply.form.FileActionView
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase
import com.stepstone.installed.databaseHelperFor
import injection.ServiceLocator
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import toothpick.config.Module
import tracking.ApplyEventTracker
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ApplyEmbeddedPresenterImplTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val databaseHelper = databaseHelperFor(application, "apply-test.db")
    private val settings = SCPreferencesRepositoryImpl(application, SCSharedPreferencesRepository(application))
        .apply { setCountryName("de") }
    private val applyStatusRepository = SCApplyStatusRepositoryImpl(databaseHelper, ApplyStatusMapper())
    private val executor = BackgroundExecutor { it.run() }
    private val schedulers = SchedulerProvider { Schedulers.trampoline() }

    private val tracked = mutableListOf<String>()
    /**
     * Every tracker method lands in this handler whatever its signature. args is null for methods
     * without parameters, hence orEmpty, and the handler always returns null.
     */
    private val tracker = Proxy.newProxyInstance(ApplyEventTracker::class.java.classLoader, arrayOf(ApplyEventTracker::class.java)) { _, method, args ->
        tracked += "${method.name} ${args?.toList().orEmpty()}"
        null
    } as ApplyEventTracker

    private val shown = mutableListOf<String>()
    /**
     * Each callback appends a tag with the status state, and for closeAsApplied also the url, so a
     * test can tell which path the presenter took and in what order.
     */
    private val form = object : FileActionView {
        override fun showFileUrl(fileUrl: String?) {
            shown += "failed $fileUrl"
        }

        override fun showFileSaved(status: ApplyStatusModel, url: String?) {
            shown += "saved ${status.state}"
        }

        override fun closeAsApplied(status: ApplyStatusModel, url: String?) {
            shown += "applied ${status.state} $url"
        }
    }

    private lateinit var presenter: ApplyEmbeddedPresenterImpl

    @Before
    fun setUp() {
        // The use cases log through the application scope's tracker manager.
        ServiceLocator.getRootScope().installModules(object : Module() {
            init {
                bind(Application::class.java).toInstance(application)
            }
        })
        val session = SCSessionUtil(application).apply { setLoggedIn(true) }
        val updateStatus = UpdateListingApplyStatusUseCase(applyStatusRepository, settings, session, executor, schedulers, SCRxFactory())
        // attachView comes last, so the form receives every callback that follows.
        presenter = ApplyEmbeddedPresenterImpl(ApplyStatusChanger(updateStatus, SCDateProvider()), tracker)
            .apply { attachView(form) }
    }

    @After
    fun tearDown() {
        databaseHelper.close()
        Toothpick.reset()
    }

    @Test
    fun `finishing a web application stores the listing as applied, tracks it and tells the form`() {
        val listing = Listing(
            serverId = "4711", title = "Developer", location = "Berlin", countryCode = "de", applyType = ApplyType.EXTERNAL,
            applyStatus = ApplyStatusModel("4711", null, "PENDING"), labels = listOf("new")
        )

        // With false and no application id the presenter takes the web-application path this test
        // expects.
        presenter.showFileAction(listing, false, null)

        // The status is read straight from the repository, so the test checks the stored write and
        // not only the callback.
        val stored = applyStatusRepository.getApplyStatus("4711").blockingGet()
        assertEquals("FINISHED", stored.state)
        // The date applied must be valid too, not just the state.
        assertTrue(stored.isDateAppliedValid())
        // The url given to the form is the null passed as the third argument above.
        assertEquals(listOf("applied FINISHED null"), shown)
        // The expected string fixes both the order and the values of the arguments trackApply
        // receives.
        assertEquals(listOf("trackApply [null, Berlin, [new], null]"), tracked)
    }

    @Test
    fun `an ATS application is tracked with its application id, and a listing already applied to is left as it is`() {
        // A status that is already FINISHED and carries a date string.
        val applied = ApplyStatusModel("4712", "1700000000000", "FINISHED")
        val listing = Listing(serverId = "4712", countryCode = "de", applyType = ApplyType.ATSI, applyStatus = applied)

        // The ATS path is taken with application id "app-1", and the tracked entry holds the whole
        // listing.
        presenter.showFileAction(listing, true, "app-1")
        // The second call drops the status, yet the single expected entry below names the listing
        // with its FINISHED status, so only the first call is tracked.
        presenter.showFileAction(listing.copy(applyStatus = null), true, "app-1")

        assertEquals(listOf("trackAtsApply [$listing, app-1]"), tracked)
        // Neither call reaches the form.
        assertEquals(emptyList<String>(), shown)
    }
}
