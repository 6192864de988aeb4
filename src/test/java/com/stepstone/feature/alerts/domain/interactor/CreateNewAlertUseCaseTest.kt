/*
 * Runs CreateNewAlertUseCase with a real AlertModelFactory and checks the alert it hands to
 * JobAlertRepository. The repository and the user account are JDK dynamic proxies that fail on any
 * method but the one expected. This also shows the use case calls only updateJobAlert and
 * getCurrentUser. Executor and scheduler run work on the calling thread, so blockingAwait returns
 * only after the alert is saved.
 */
package com.stepstone.feature.alerts.domain.interactor

import analytics2.ApplySource
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.JobAlertRepository
import app.api.UserAccountRepository
import app.model.AutoSuggestModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.presentation.alerts.AlertModelFactory
import com.stepstone.base.presentation.alerts.LanguageProvider
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateNewAlertUseCaseTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val settings = SCPreferencesRepositoryImpl(application, SCSharedPreferencesRepository(application))
    /**
     * Alerts in save order; the second test reads them by index.
     */
    private val saved = mutableListOf<SCAlertModel>()

    /** The alert store as the create screen reaches it: every saved alert is kept here. */
    private val alertRepository = Proxy.newProxyInstance(
        JobAlertRepository::class.java.classLoader, arrayOf(JobAlertRepository::class.java)
    ) { _, method, args ->
        check(method.name == "updateJobAlert") { "unexpected call ${method.name}" }
        // The alert is the first argument. Returning a completed Completable lets the use case's
        // chain finish.
        saved += args[0] as SCAlertModel
        Completable.complete()
    } as JobAlertRepository

    /** Nobody is signed in. */
    private val noUser = Proxy.newProxyInstance(
        UserAccountRepository::class.java.classLoader, arrayOf(UserAccountRepository::class.java)
    ) { _, method, _ ->
        check(method.name == "getCurrentUser") { "unexpected call ${method.name}" }
        // A null user means nobody is signed in.
        null
    } as UserAccountRepository

    /**
     * The executor runs each task at once on the caller's thread and the trampoline scheduler does
     * the same, so the whole chain runs synchronously.
     */
    private val useCase = CreateNewAlertUseCase(
        BackgroundExecutor { it.run() },
        SchedulerProvider { Schedulers.trampoline() },
        SCRxFactory(),
        AlertModelFactory(GetDefaultAlertFrequencyUseCase(), LanguageProvider(settings, SCLocaleUtil(application, settings)), noUser),
        alertRepository
    )

    private val criteria = SearchCriteria(what = AutoSuggestModel(description = "android developer"), where = "Köln")

    /**
     * The arguments are push, e-mail, source, frequency, criteria and address, in that order.
     */
    private fun create(push: Boolean, email: Boolean, address: String) =
        useCase.buildUseCaseCompletable(
            CreateNewAlertUseCase.Params(push, email, ApplySource.FROM_RESULT_LIST, AlertFrequency.ONCE_A_DAY, criteria, address)
        ).blockingAwait()

    @Test
    fun `creating an alert saves it active, with its search, push frequency, e-mail address and source`() {
        create(push = true, email = true, address = "jane@example.com")

        val alert = saved.single()
        assertEquals(criteria, alert.searchCriteriaModel)
        assertTrue(alert.isActive)
        assertEquals(AlertFrequency.ONCE_A_DAY, alert.frequency)
        assertEquals("jane@example.com", alert.email)
        // The source's tracking value is the ApplySource's sourceName.
        assertEquals(ApplySource.FROM_RESULT_LIST.sourceName, alert.source?.trackingParam)
    }

    @Test
    fun `an alert without push has no frequency, and one without e-mail no address`() {
        create(push = false, email = true, address = "jane@example.com")
        create(push = true, email = false, address = "jane@example.com")

        // Push is off, so the frequency is null although ONCE_A_DAY was passed, while the address
        // stays.
        assertNull(saved[0].frequency)
        assertEquals("jane@example.com", saved[0].email)
        assertEquals(AlertFrequency.ONCE_A_DAY, saved[1].frequency)
        // E-mail is off, so the address is dropped although one was passed.
        assertNull(saved[1].email)
    }
}
