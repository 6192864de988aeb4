/*
 * Tests CheckShouldCreateJobAlertUseCase, which decides from the stored AutomaticJobAlertData, the
 * user's existing alerts and the recent search which CreateType to offer. settings is a real
 * preferences repository. The recent search, job alert and email alert sources are stubs whose
 * answers come from the fields below. result() runs the use case synchronously on the same-thread
 * executor and trampoline scheduler and takes its first value.
 */
package com.stepstone.base.core.singlelisting.domain.interactor

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import alertusecase.EmailAlertListUseCase
import app.api.JobAlertRepository
import app.api.RecentSearchRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import com.stepstone.base.db.model.Alert2
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jobalert.AutomaticJobAlertData
import jobalert.CreateType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult

@RunWith(RobolectricTestRunner::class)
class CheckShouldCreateJobAlertUseCaseTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val settings = SCPreferencesRepositoryImpl(application, SCSharedPreferencesRepository(application))

    /**
     * Read through Single.fromCallable on each run, so a test can set it before calling result().
     */
    private var pushAlerts = emptyList<SCAlertModel>()
    /**
     * Counts findRecentSearch calls, so a test can prove that no search was read.
     */
    private var searchLookups = 0
    /**
     * A search with the keyword "nurse". The third test sets what to null to show that a search
     * without one gives no offer.
     */
    private val search = RecentSearch().apply { what = Alert2("nurse") }

    private val useCase = CheckShouldCreateJobAlertUseCase(
        BackgroundExecutor { it.run() },
        SchedulerProvider { Schedulers.trampoline() },
        SCRxFactory(),
        settings,
        stub<RecentSearchRepository>("findRecentSearch" to { _ ->
            searchLookups++
            Single.just(ApiResult.of(search))
        }),
        stub<JobAlertRepository>("observeJobAlerts" to { _ -> Single.fromCallable { pushAlerts } }),
        stub<EmailAlertListUseCase>("executeChainable" to { _ -> Single.just(emptyList<Any>()) })
    )

    private fun result() = useCase.buildUseCaseObservable(null).blockingFirst()

    @Test
    fun `after a search with a keyword a first job alert is offered as stored`() {
        // A stored CREATE_PUSH for search 3, with no alerts and a keyword present, comes back
        // unchanged.
        settings.setAutomaticJobAlertData(AutomaticJobAlertData(CreateType.CREATE_PUSH, searchId = 3))

        assertEquals(CreateType.CREATE_PUSH, result())
    }

    @Test
    fun `a user who has alerts already is offered none and the stored offer is dropped`() {
        settings.setAutomaticJobAlertData(AutomaticJobAlertData(CreateType.CREATE_BOTH, searchId = 3))
        // One existing alert turns a stored CREATE_BOTH into DONT_CREATE. The next assertion shows
        // the stored data is rewritten as well.
        pushAlerts = listOf(SCAlertModel.createDefault())

        assertEquals(CreateType.DONT_CREATE, result())
        assertEquals(CreateType.DONT_CREATE, settings.getAutomaticJobAlertData().createType)
    }

    @Test
    fun `nothing stored means nothing to create and no search is read`() {
        // Default AutomaticJobAlertData gives DONT_CREATE without any search lookup, so
        // searchLookups stays 0.
        settings.setAutomaticJobAlertData(AutomaticJobAlertData())

        assertEquals(CreateType.DONT_CREATE, result())
        assertEquals(0, searchLookups)

        settings.setAutomaticJobAlertData(AutomaticJobAlertData(CreateType.CREATE_EMAIL, searchId = 3))
        // With the keyword removed, even a stored CREATE_EMAIL for search 3 gives DONT_CREATE.
        search.what = null
        assertEquals(CreateType.DONT_CREATE, result())
    }
}
