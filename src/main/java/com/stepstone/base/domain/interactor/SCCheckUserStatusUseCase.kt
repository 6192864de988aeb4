/*
 * Checks whether an email is still available for an account and emits the repository's AuthError
 * result as a Single. Connectivity is tested first, then the email parameter, and each failure
 * comes back through the Single's error channel instead of being thrown.
 */
package com.stepstone.base.domain.interactor

import app.api.UserAccountRepository
import app.model.AuthError
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import javax.inject.Inject

class SCCheckUserStatusUseCase @Inject constructor(
    private val connectionChecker: SCConnectionChecker,
    private val userRepository: UserAccountRepository,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<AuthError, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<AuthError> {
        // The connection check runs when the Single is built, not when it is subscribed, so a
        // later change in connectivity is not seen by this check.
        if (!connectionChecker.isConnected()) {
            return Single.error(NoConnectionError())
        }
        // A null email never reaches the repository and yields an IllegalArgumentException error.
        return params?.let { email ->
            userRepository.checkEmailAvailability(email)
        } ?: Single.error(IllegalArgumentException("email shouldn't be null"))
    }
}
