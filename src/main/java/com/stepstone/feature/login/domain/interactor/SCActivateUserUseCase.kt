/*
 * Activates a user account from a link Uri by sending the secret hash in its query to the user
 * account repository, as a Completable run through CompletableUseCase's executors. Failures are
 * labelled "Login - user activation" and then passed to the authentication failure interceptor.
 */
package com.stepstone.feature.login.domain.interactor

import android.net.Uri
import app.api.UserAccountRepository
import app.error.GenericApiError
import app.extensions.getQueryParamIgnoreCase
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class SCActivateUserUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val connectionChecker: SCConnectionChecker,
    private val userRepository: UserAccountRepository,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : CompletableUseCase<Uri>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Uri?): Completable {
        // Connectivity is checked when the Completable is built, not when it is subscribed. When
        // offline it fails at once with GenericApiError wrapping NoConnectionError, and the
        // repository is not called.
        if (connectionChecker.isConnected().not()) {
            return Completable.error(GenericApiError(NoConnectionError()))
        }
        // The parameter lookup ignores case; a null Uri, a missing parameter or a blank value all
        // end in IllegalStateException.
        val secretHash = params?.getQueryParamIgnoreCase(QUERY_SECRET_HASH)
        return when {
            secretHash.isNullOrBlank() -> Completable.error(IllegalStateException("params can't be null or empty"))
            else -> {
                // onErrorResumeNext comes first, so doOnError sees the error produced by the
                // source appender rather than the raw repository error.
                userRepository
                    .applySecretHash(secretHash)
                    .onErrorResumeNext { authenticationFailureSourceAppender.apply(it, "Login - user activation") }
                    .doOnError(authenticationFailureInterceptor)
            }
        }
    }

    companion object {
        private const val QUERY_SECRET_HASH = "secr"
    }
}
