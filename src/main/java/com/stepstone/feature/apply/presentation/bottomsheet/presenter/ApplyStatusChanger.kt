/*
 * Moves a listing's apply status forward to PENDING or FINISHED through the update use case, then
 * passes the new status to the caller's callback once the update completes. Each mark method
 * builds a fresh status model only when the current state is not already at or past its target.
 * cancelPendingUpdates calls dispose on the use case that both mark methods share.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import app.model.ApplyStatusModel
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase
import toothpick.InjectConstructor

@InjectConstructor
class ApplyStatusChanger(
    private val updateListingApplyStatusUseCase: UpdateListingApplyStatusUseCase,
    private val dateProvider: SCDateProvider
) {

    fun cancelPendingUpdates() {
        updateListingApplyStatusUseCase.dispose()
    }

    fun markPending(listingServerId: String, currentStatus: ApplyStatusModel?, completeAction: (ApplyStatusModel) -> Unit) {
        // A null currentStatus passes this check, so a listing with no status becomes PENDING. A
        // FINISHED status is never moved back to PENDING.
        if (currentStatus?.state != "PENDING" && currentStatus?.state != "FINISHED") {
            val newScApplyStatusModel = ApplyStatusModel(
                listingServerId = listingServerId,
                dateApplied = currentStatus?.dateApplied,
                state = "PENDING"
            )
            // The use case receives a copy, while the callback receives the locally built model.
            updateListingApplyStatusUseCase.executeWithAction(newScApplyStatusModel.copy()) {
                completeAction(newScApplyStatusModel)
            }
        }
    }

    fun markFinished(listingServerId: String, currentStatus: ApplyStatusModel?, completeAction: (ApplyStatusModel) -> Unit, errorAction: () -> Unit) {
        if (currentStatus?.state != "FINISHED") {
            // Unlike markPending, which keeps the previous dateApplied (null when there is no
            // status), this stamps the current time. Only this method takes an error callback.
            val newScApplyStatusModel = ApplyStatusModel(
                listingServerId = listingServerId,
                dateApplied = dateProvider.now().toString(),
                state = "FINISHED"
            )
            updateListingApplyStatusUseCase.executeWithActions(newScApplyStatusModel.copy(), {
                completeAction(newScApplyStatusModel)
            }, {
                errorAction()
            })
        }
    }
}
