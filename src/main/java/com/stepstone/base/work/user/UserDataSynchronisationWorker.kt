/*
 * Background job that refreshes OAuth tokens if they have expired and, only after a successful
 * refresh, refreshes user info and runs the skills and work-preferences synchronisations. The
 * journey point from the input data is passed to the first two calls.
 */
package com.stepstone.base.work.user

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.search.input.RefreshTokenResult
import app.search2.BooleanResultSource
import app.search2.UnitResultSource
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase

class UserDataSynchronisationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val refreshOAuthTokensIfExpiredUseCase: RefreshOAuthTokensIfExpiredUseCase,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val skillsSynchronisationUseCase: BooleanResultSource,
    private val workPreferencesSynchronizeUseCase: UnitResultSource
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        // Null when the work was enqueued without this key; it is passed on unchanged.
        val userJourneyPoint = inputData.getString("userJourneyPoint")
        // The lambda is not the last parameter, so it is passed inside the parentheses
        refreshOAuthTokensIfExpiredUseCase.executeWithActions(userJourneyPoint, {
            // Any other refresh result skips all three synchronisation steps.
            if (it is RefreshTokenResult.RefreshTokenSuccessEvent) {
                // The empty lambda means the user-info result is ignored here.
                refreshUserInfoUseCase.executeWithAction(userJourneyPoint) {}
                skillsSynchronisationUseCase.execute()
                workPreferencesSynchronizeUseCase.execute()
            }
        })
        // Success is returned whatever the refresh produced, so WorkManager will not retry this
        // work.
        return Result.success()
    }
}
