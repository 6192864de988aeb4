/*
 * Supplies WorkManager with user-data synchronisation workers, injecting the four use cases a
 * worker needs but cannot receive through its constructor from WorkManager itself. Every worker it
 * creates shares the same use-case instances held by this factory.
 */
package com.stepstone.base.work.user

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.search2.BooleanResultSource
import app.search2.UnitResultSource
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import worker.WorkerFactory
import toothpick.InjectConstructor

@InjectConstructor
class UserDataSynchronisationWorkerFactory(
    private val refreshOAuthTokensIfExpiredUseCase: RefreshOAuthTokensIfExpiredUseCase,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val skillsSynchronisationUseCase: BooleanResultSource,
    private val workPreferencesSynchronizeUseCase: UnitResultSource
) : WorkerFactory {

    /**
     * The requested worker class is not checked, so every call returns a
     * UserDataSynchronisationWorker built from the given context and parameters.
     */
    override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
        return UserDataSynchronisationWorker(
            appContext,
            params,
            refreshOAuthTokensIfExpiredUseCase,
            refreshUserInfoUseCase,
            skillsSynchronisationUseCase,
            workPreferencesSynchronizeUseCase
        )
    }
}
