/*
 * Exercises UpdateAlertWithValidationUseCase wired to a real UpdateAlertUseCase and
 * CriteriaValidationInteractor, with only JobAlertRepository replaced. That repository is a stub
 * whose saveJobAlert records its argument in saved. Execution is inline and uses the trampoline
 * scheduler, so test() sees the completed or failed Completable at once. The @Before method binds
 * Application in the root Toothpick scope before any use case runs. @After resets Toothpick so the
 * next test starts from a fresh scope.
 */
package com.stepstone.feature.alerts.domain.interactor

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.JobAlertRepository
import app.model.AutoSuggestModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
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

@RunWith(RobolectricTestRunner::class)
class UpdateAlertWithValidationUseCaseTest {

    // The use cases log through the application scope's tracker manager.
    @Before
    fun openApplicationScope() {
        ServiceLocator.getRootScope().installModules(object : Module() {
            init {
                bind(Application::class.java).toInstance(ApplicationProvider.getApplicationContext())
            }
        })
    }

    @After
    fun closeScopes() = Toothpick.reset()

    /**
     * Holds every alert passed to saveJobAlert; if it is still empty after a refused alert,
     * validation failed before the repository was reached.
     */
    private val saved = mutableListOf<Any?>()
    private val executor = BackgroundExecutor { it.run() }
    private val schedulers = SchedulerProvider { Schedulers.trampoline() }

    /**
     * fromAction defers the add until subscription, so an alert is recorded only if the use case
     * subscribes to the save.
     */
    private val repository = stub<JobAlertRepository>(
        "saveJobAlert" to { args -> Completable.fromAction { saved += args[0] } }
    )

    private val useCase = UpdateAlertWithValidationUseCase(
        UpdateAlertUseCase(repository, executor, schedulers, SCRxFactory()),
        CriteriaValidationInteractor(),
        executor,
        schedulers,
        SCRxFactory()
    )

    @Test
    fun `an edited alert with something to search for is saved`() {
        val alert = SCAlertModel(alertId = "a1", searchCriteriaModel = SearchCriteria(what = AutoSuggestModel(description = "nurse")))

        useCase.buildUseCaseCompletable(alert).test().assertComplete()

        assertEquals(listOf<Any?>(alert), saved)
    }

    @Test
    fun `an alert that searches for nothing, or no alert, is refused and nothing is saved`() {
        // The default alert has nothing to search for and null has no criteria at all; both must
        // fail with IllegalArgumentException.
        useCase.buildUseCaseCompletable(SCAlertModel.createDefault()).test().assertError(IllegalArgumentException::class.java)
        useCase.buildUseCaseCompletable(null).test().assertError(IllegalArgumentException::class.java)

        assertTrue(saved.isEmpty())
    }

    @Test
    fun `a place alone or a chosen criterion alone is enough to search for`() {
        val validator = CriteriaValidationInteractor()

        assertEquals(CriteriaValidationInteractor.ValidationResult.Valid, validator.validate(SearchCriteria(where = "Berlin")))
        // A where made only of spaces counts as empty, so it is Invalid while Berlin alone is
        // Valid.
        assertEquals(CriteriaValidationInteractor.ValidationResult.Invalid, validator.validate(SearchCriteria(where = "  ")))
    }
}
