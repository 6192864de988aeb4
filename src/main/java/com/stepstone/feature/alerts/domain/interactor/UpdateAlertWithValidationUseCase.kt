/*
 * Checks an alert's search criteria with the validation interactor, and only if they pass, returns
 * the injected CriteriaValidator's executeCompletable for that alert. Null or invalid alerts end
 * as error Completables.
 */
package com.stepstone.feature.alerts.domain.interactor

import alert.CriteriaValidator
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.rx.SCRxFactory
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import io.reactivex.Completable
import toothpick.InjectConstructor
import app.usecase.CompletableUseCase

@InjectConstructor
class UpdateAlertWithValidationUseCase(
    private val updateAlertUseCase: CriteriaValidator,
    private val validationInteractor: CriteriaValidationInteractor,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<SCAlertModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: SCAlertModel?): Completable {
        // The null branch must come first so isValidAlert only receives a non-null alert.
        // Validation runs when the Completable is built, not when it is subscribed.
        return when {
            params == null -> Completable.error(IllegalArgumentException("param must not be null"))
            isValidAlert(params) -> updateAlertUseCase.executeCompletable(params)
            else -> Completable.error(IllegalArgumentException("Alert has invalid parameter(s)!"))
        }
    }

    /**
     * Only the Valid result counts, so any other result of validate is treated as invalid.
     */
    private fun isValidAlert(params: SCAlertModel) =
        validationInteractor.validate(params.searchCriteriaModel) == CriteriaValidationInteractor.ValidationResult.Valid

}
