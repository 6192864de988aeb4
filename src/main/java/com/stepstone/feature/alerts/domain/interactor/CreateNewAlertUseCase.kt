/*
 * Follows the CompletableUseCase pattern: the caller passes Params, buildUseCaseCompletable turns
 * them into one alert model through AlertModelFactory, and the repository's update call becomes
 * the returned Completable. The thread executor, scheduler provider and Rx factory go straight to
 * the base class, which decides where the work runs and where results arrive.
 */
package com.stepstone.feature.alerts.domain.interactor

import analytics2.ApplySource
import app.api.JobAlertRepository
import app.settings.EmailSetting
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.presentation.alerts.AlertModelFactory
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

/**
 * Creates the job alert that the create-alert screen describes: its search, whether it notifies by
 * push (then at the chosen frequency) and by e-mail (to the given address, or else the user's),
 * and where it was asked for. The alert is saved with the others and sent to the server.
 */
@InjectConstructor
class CreateNewAlertUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val alertModelFactory: AlertModelFactory,
    private val alertRepository: JobAlertRepository
) : CompletableUseCase<CreateNewAlertUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Holds one create request. email may be blank, and then the e-mail setting carries no address
     * of its own.
     */
    data class Params(
        val isPushAlertEnabled: Boolean,
        val isEmailAlertEnabled: Boolean,
        val jobAgentSource: ApplySource,
        val frequency: AlertFrequency,
        val searchCriteria: SearchCriteria,
        val email: String
    )

    override fun buildUseCaseCompletable(params: Params?): Completable {
        /**
         * A missing Params becomes a failed Completable rather than a thrown exception, so the
         * problem reaches the subscriber's error path like any other failure.
         */
        params ?: return Completable.error(IllegalArgumentException("The alert to create must be given"))
        /**
         * The search criteria are wrapped in a bare SCAlertModel, and the e-mail flag and address
         * travel together in EmailSetting. For example, email = "  " with isEmailAlertEnabled =
         * true gives EmailSetting(name = null, isEnabled = true), because ifBlank swaps a blank
         * string for null.
         */
        val alert = alertModelFactory.createAlertModelFromJobAgent(
            criteria = SCAlertModel(searchCriteriaModel = params.searchCriteria),
            emailSetting = EmailSetting(name = params.email.ifBlank { null }, isEnabled = params.isEmailAlertEnabled),
            jobAgentSource = params.jobAgentSource,
            isPushAlertEnabled = params.isPushAlertEnabled,
            frequency = params.frequency
        )
        /**
         * Creation goes through updateJobAlert, so the use case completes or fails exactly as that
         * repository call does.
         */
        return alertRepository.updateJobAlert(alert)
    }
}
