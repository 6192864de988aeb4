/*
 * Reloads the signed-in user's profile and reports only completion or failure. With no login it
 * completes at once; otherwise it fetches the profile from ProfileStore, lets the source appender
 * turn a failure into a new error using the params string, hands the resulting error to the
 * authentication-failure interceptor, and drops the profile value.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import app.model.UserInfoModel
import app.api.ProfileStore
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.CompletableUseCase

@InjectConstructor
class SCRefreshUserInfoUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val sessionUtil: SCSessionUtil,
    private val userDataSynchronisationProxy: ProfileStore,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<UserInfoModel>,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : CompletableUseCase<String>(
    threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseCompletable(params: String?): Completable {
        return if (sessionUtil.isLoggedIn()) {
            // The appender's Single replaces the failed one, so doOnError sees the error it
            // produces, and ignoreElement keeps only completion.
            userDataSynchronisationProxy.getProfile()
                .onErrorResumeNext { throwable -> params?.let { authenticationFailureSourceAppender.apply(throwable, it) } }
                .doOnError(authenticationFailureInterceptor)
                .ignoreElement()
        } else {
            // Logged-out callers get an immediate completion without touching ProfileStore.
            Completable.complete()
        }
    }
}
