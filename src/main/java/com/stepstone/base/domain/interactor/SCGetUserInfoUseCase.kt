/*
 * Loads the user's profile from ProfileStore as a Single. On error, the throwable and the SOURCE
 * label go to the failure source appender, and the SingleSource it returns replaces the original.
 * Any error still left afterwards reaches the authentication failure interceptor through
 * doOnError, which observes the error without consuming it. Because of this order, the interceptor
 * sees the error after the appender has handled it.
 */
package com.stepstone.base.domain.interactor

import app.api.ProfileStore
import app.model.UserInfoModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import io.reactivex.SingleSource
import toothpick.InjectConstructor

@InjectConstructor
class SCGetUserInfoUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val userDataSynchronisationProxy: ProfileStore,
        private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<UserInfoModel>,
        private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : SingleUseCase<UserInfoModel, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): Single<UserInfoModel> = userDataSynchronisationProxy
        .getProfile()
        .onErrorResumeNext { appendSourceToAuthenticationFailure(it) }
        .doOnError(authenticationFailureInterceptor)

    private fun appendSourceToAuthenticationFailure(throwable: Throwable): SingleSource<out UserInfoModel> {
        return authenticationFailureSourceAppender.apply(throwable, SOURCE)
    }

}

/**
 * This label is attached to failures from this use case. It is file-private, so the same name in
 * SCGetWorkExperienceUseCase does not clash.
 */
private const val SOURCE = "Profile - download on basic info update view"
