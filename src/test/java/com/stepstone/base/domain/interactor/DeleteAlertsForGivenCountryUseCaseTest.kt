/*
 * Runs the alert deletion use case synchronously, using a direct executor and the trampoline
 * scheduler. It runs against a reflective repository stub that records the country it is asked for
 * and each alert id it deletes.
 */
package com.stepstone.base.domain.interactor

import app.api.JobAlertRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DeleteAlertsForGivenCountryUseCaseTest {

    private val askedCountries = mutableListOf<Any?>()
    private val deleted = mutableListOf<Any?>()

    private val useCase = DeleteAlertsForGivenCountryUseCase(
        stub<JobAlertRepository>(
            "observeJobAlerts" to { args ->
                askedCountries += args[0]
                // Three alerts are stored, and the middle one has no id, to show that such alerts
                // are skipped rather than failing the run.
                Single.just(listOf(alert("a1"), alert(null), alert("a2")))
            },
            "deleteJobAlert" to { args -> Completable.fromAction { deleted += args[0] } }
        ),
        BackgroundExecutor { it.run() },
        SchedulerProvider { Schedulers.trampoline() },
        SCRxFactory()
    )

    @Test
    fun `every stored alert of the country is deleted, alerts without an id are skipped`() {
        useCase.buildUseCaseCompletable("at").test().assertComplete()

        assertEquals(listOf<Any?>("at"), askedCountries)
        // Only the two ids are deleted, in list order.
        assertEquals(listOf<Any?>("a1", "a2"), deleted)
    }

    @Test
    fun `without a country nothing is deleted`() {
        // A null country fails with IllegalStateException before the repository is asked for any
        // alerts.
        useCase.buildUseCaseCompletable(null).test().assertError(IllegalStateException::class.java)
        assertTrue(askedCountries.isEmpty())
    }

    private fun alert(id: String?) = SCAlertModel(alertId = id, searchCriteriaModel = SearchCriteria.empty())
}
