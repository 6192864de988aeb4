/*
 * Fetches the user's work experience list from WorkExperienceRepository as a Single. A failure is
 * first given to the failure source appender with this file's SOURCE label, and the appender's
 * returned source takes the place of the original. Only an error coming out of that step reaches
 * the authentication failure interceptor via doOnError, which sees the error but lets it continue
 * to subscribers. A successful list, including an empty one, passes through untouched.
 */
package com.stepstone.base.domain.interactor

import app.api.WorkExperienceRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.SingleSource
import toothpick.InjectConstructor

@InjectConstructor
class SCGetWorkExperienceUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val userWorkExperienceRepository: WorkExperienceRepository,
        private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
        private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<WorkExperienceModel>>
) : SingleUseCase<List<WorkExperienceModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?) = userWorkExperienceRepository
            .getWorkExperiences()
            .onErrorResumeNext { appendLogoutSourceToAuthenticationException(it) }
            .doOnError(authenticationFailureInterceptor)

    private fun appendLogoutSourceToAuthenticationException(throwable: Throwable): SingleSource<out List<WorkExperienceModel>> {
        return authenticationFailureSourceAppender.apply(throwable, SOURCE)
    }

}

/**
 * File-private label that tags work-experience failures. The same name in another file refers to a
 * different constant.
 */
private const val SOURCE = "Profile - get work experience"
