/*
 * Clears the unread notification count and then reads the count once, completing after that read
 * finishes.
 */
package com.stepstone.base.domain.interactor

import app.api.NotificationCountRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SCDeleteAttachmentsDirectoryUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val removeAttachmentsRepository: NotificationCountRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {
    /**
     * andThen subscribes to observeUnreadCount only after clearUnreadCount completes, so the count
     * is read after the clear. ignoreElement then discards the value, and an error in either step
     * ends the chain.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable =
        removeAttachmentsRepository.clearUnreadCount()
            .andThen(removeAttachmentsRepository.observeUnreadCount().ignoreElement())
}
