/*
 * Answers synchronously whether an alert's search criteria pass validation, mapping the
 * interactor's result to true or false.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.domain.model.SCAlertModel
import toothpick.InjectConstructor
import app.usecase.BlockingUseCase

@InjectConstructor
class ValidateCriteriaForAlertUseCase(
    private val interactor: CriteriaValidationInteractor
) : BlockingUseCase<Boolean, SCAlertModel> {

    override fun executeBlocking(params: SCAlertModel?): Boolean {
        // A null alert is not rejected here; its null criteria is passed on for the interactor to
        // judge.
        val criteria = params?.searchCriteriaModel
        return when (interactor.validate(criteria)) {
            CriteriaValidationInteractor.ValidationResult.Invalid -> false
            CriteriaValidationInteractor.ValidationResult.Valid -> true
        }
    }
}
