/*
 * Decides whether an automatic job alert should still be created, emitting the stored CreateType
 * or DONT_CREATE. The stored AutomaticJobAlertData is read first; a DONT_CREATE value is emitted
 * as is, without touching any repository. Otherwise the email alert list and the push alerts for
 * the stored country are loaded, then the recent search named by the stored searchId is checked.
 * The stored type survives only if the user has no alerts, that search has a `what`, and the
 * stored data lists at least one alert.
 */
package com.stepstone.base.core.singlelisting.domain.interactor

import alertusecase.EmailAlertListUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import io.reactivex.Single
import jobalert.AutomaticJobAlertData
import jobalert.CreateType
import app.api.JobAlertRepository
import app.api.RecentSearchRepository
import app.api.SettingsStore
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.ObservableUseCase

@InjectConstructor
class CheckShouldCreateJobAlertUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val preferencesRepository: SettingsStore,
        private val searchRepository: RecentSearchRepository,
        private val alertsRepository: JobAlertRepository,
        private val getEmailAlertListUseCase: EmailAlertListUseCase) :
        ObservableUseCase<CreateType, Unit?>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Returns false if the user hasn't any saved alerts
     */
    private fun checkAlreadyHasAlerts(): Single<Boolean> {
        // The email alert list loads first; push alerts are then fetched for the country name held
        // in settings.
        return getEmailAlertListUseCase.executeChainable().flatMap { emailAlerts ->
            alertsRepository.observeJobAlerts(preferencesRepository.getCountryName())
                    .map { pushAlerts ->
                        val bothEmpty = emailAlerts.isEmpty() && pushAlerts.isEmpty()
                        // Any existing alert, email or push, replaces the stored automatic-alert
                        // data with a default instance, a write made while this check runs.
                        if (!bothEmpty) {
                            preferencesRepository.setAutomaticJobAlertData(AutomaticJobAlertData())

                        }
                        // Example: no email alerts and one push alert gives bothEmpty false, so
                        // the data is reset and true is emitted.
                        bothEmpty.not()
                    }
        }
    }

    /**
     * True only when the recent search for the stored searchId loads successfully and its `what`
     * is non-null.
     */
    private fun checkHasAgents(automaticJobAlertData: AutomaticJobAlertData): Single<Boolean> {
        return searchRepository.findRecentSearch(automaticJobAlertData.searchId)
                .map { optionalSearch -> optionalSearch.isSuccess && optionalSearch.data.what != null }
    }

    override fun buildUseCaseObservable(params: Unit?): Observable<CreateType> =
            preferencesRepository.getAutomaticJobAlertData().let { state ->
                state.createType.let {
                    // `it` is the stored createType, which the final map below reuses.
                    when (it) {
                        CreateType.DONT_CREATE ->
                            Single.just(it)
                        else ->
                            checkAlreadyHasAlerts()
                                    .flatMap { hasAgents ->
                                        checkHasAgents(state).map { it && !hasAgents }
                                    }
                                    .map { hasWhat ->
                                        when {
                                            // Example: stored CREATE_PUSH, no alerts, search has
                                            // `what`, stored alerts size 2 gives CREATE_PUSH; the
                                            // same with alerts size 0 gives DONT_CREATE.
                                            hasWhat && state.alerts.size >= 1 -> it
                                            else -> CreateType.DONT_CREATE
                                        }.let { result: CreateType ->
                                            result
                                        }
                                    }
                    }
                }
            }.toObservable()

}
