/*
 * Use case that fetches job details for a given location string through the repository's cached
 * call and returns them as a Single. Authentication failures are tagged with a source label and
 * then passed to the authentication interceptor. The base SingleUseCase receives the executors and
 * rx factory, and this class supplies only the Single to run.
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import interactor.CreateWorkPreferencesUseCase as JobLocationCreator
import io.reactivex.Single
import io.reactivex.SingleSource
import app.jobdetails.repository.JobDetailsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.SingleUseCase

@InjectConstructor
class CreateJobLocationUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val workPreferencesRepository: JobDetailsRepository,
    private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
    private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<JobDetailsModel>
) : SingleUseCase<JobDetailsModel, String>(threadExecutor, postExecutionThread, rxFactory), JobLocationCreator {

    /**
     * A null parameter makes no repository call and yields an error Single carrying
     * IllegalArgumentException.
     */
    override fun buildUseCaseSingle(params: String?): Single<JobDetailsModel> = params?.let {
        // Error handling runs in this order. First, onErrorResumeNext lets the appender replace
        // the error with a source labelled "Profile - create job location". Then doOnError passes
        // whatever error comes out of that step to the interceptor, so the interceptor sees the
        // labelled error.
        workPreferencesRepository.fetchJobDetailsCached(it)
            .onErrorResumeNext(::appendLogoutSourceToAuthenticationException)
            .doOnError(authenticationFailureInterceptor)
    } ?: Single.error(IllegalArgumentException("params must be provided"))

    /**
     * The appender decides which Single replaces the failure, using the throwable and the fixed
     * source label.
     */
    private fun appendLogoutSourceToAuthenticationException(throwable: Throwable): SingleSource<out JobDetailsModel> =
        authenticationFailureSourceAppender.apply(throwable, "Profile - create job location")
}
