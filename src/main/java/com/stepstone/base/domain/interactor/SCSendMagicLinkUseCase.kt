/*
 * Requests a magic login link by subscribing an email address, but only after the connection and
 * the argument pass their checks.
 */
package com.stepstone.base.domain.interactor

import app.api.EmailSubscriptionService
import app.api.UserAccountRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject

/**
 * send magic login link  use case
 */
class SCSendMagicLinkUseCase @Inject constructor(
    private val connectionChecker: SCConnectionChecker,
    private val loginRepository: EmailSubscriptionService,
    private val userRepository: UserAccountRepository,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(email: String?): Completable {
        // Connectivity is checked first, so when offline even a null email yields
        // NoConnectionError rather than IllegalArgumentException.
        if (!connectionChecker.isConnected) {
            return Completable.error(NoConnectionError())
        }

        if (email == null) {
            return Completable.error(IllegalArgumentException("email shouldn't be null"))
        }

        // saveUser(null) runs while the Completable is being built, not on subscription, so it
        // happens even if the returned Completable is never subscribed or the request fails.
        userRepository.saveUser(null)
        return loginRepository.subscribeEmail(email)
    }
}
