/*
 * Emits the stored CID value only while it is at most seven days old. It reads the value and its
 * timestamp from the CID store and compares them with the current time from the date provider.
 */
package com.stepstone.base.domain.interactor

import app.api.CidStore
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.MaybeUseCase
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Maybe
import toothpick.InjectConstructor

@InjectConstructor
class GetLatestNotExpiredCidValueUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val userEventRepository: CidStore,
    private val dateProvider: SCDateProvider
) : MaybeUseCase<String, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The store emits a pair of value and time in milliseconds. When the filter rejects it, the
     * Maybe completes with no value instead of failing.
     */
    override fun buildUseCaseMaybe(params: Unit): Maybe<String> = userEventRepository.observeCid().filter {
        it.second + EXPIRATION_TIME_MILLS >= dateProvider.now()
    }.map { it.first }

    companion object {
        /**
         * 7 × 24 × 3600 × 1000 = 604,800,000 ms. Because the check uses >=, a value stored exactly
         * this long ago still passes.
         */
        private const val EXPIRATION_TIME_MILLS = 7 * 24 * 3600L * 1000L
    }

}
