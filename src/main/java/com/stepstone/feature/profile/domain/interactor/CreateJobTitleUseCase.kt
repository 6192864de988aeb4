/*
 * Builds a Single of JobDetailsModel from a String parameter by calling
 * JobDetailsRepository.fetchJobDetails. If that call fails, the throwable goes to the Single
 * appender with a profile job-title label, and the stream continues with the source the appender
 * returns. Errors from that source then reach the authentication failure interceptor, which is
 * registered through doOnError. The threading and Rx constructor arguments go unchanged to
 * SingleUseCase.
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import app.jobdetails.repository.JobDetailsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.SingleUseCase
import interactor.CreateWorkPreferencesUseCase as JobTitleCreatable

@InjectConstructor
class CreateJobTitleUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val workPreferencesRepository: JobDetailsRepository,
        private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
        private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<JobDetailsModel>
) : SingleUseCase<JobDetailsModel, String>(
        threadExecutor,
        postExecutionThread,
        rxFactory
), JobTitleCreatable {

    /**
     * A null params never reaches the repository. It becomes an immediate IllegalArgumentException
     * error, and because that branch has no chain, neither the appender nor the interceptor sees
     * it.
     */
    override fun buildUseCaseSingle(params: String?): Single<JobDetailsModel> {
        return if (params != null) {
            workPreferencesRepository.fetchJobDetails(params)
                    .onErrorResumeNext(::appendLogoutSourceToAuthenticationException)
                    .doOnError(authenticationFailureInterceptor)
        } else Single.error(IllegalArgumentException("params must be provided"))
    }

    /**
     * Runs inside onErrorResumeNext, so it is placed before doOnError. The interceptor therefore
     * gets the error the appender's source emits, not the raw repository throwable.
     */
    private fun appendLogoutSourceToAuthenticationException(throwable: Throwable) =
            authenticationFailureSourceAppender.apply(throwable, "Profile - create job title")

}
