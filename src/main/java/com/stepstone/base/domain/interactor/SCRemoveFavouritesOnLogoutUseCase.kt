/*
 * Removes favourites at logout by handing a force flag to LogoutRepository.logout; SCLogOutUseCase
 * supplies that flag from its Params.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import app.api.LogoutRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.CompletableUseCase

@InjectConstructor
class SCRemoveFavouritesOnLogoutUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val favouritesRemoveRepository: LogoutRepository
) : CompletableUseCase<Boolean>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Boolean?): Completable {
        // A null flag is treated as false.
        return favouritesRemoveRepository.logout(params ?: false)
    }

}
