/*
 * Turns an Int parameter into a Completable that calls JobDetailsRepository.saveJob. A failure is
 * given to the Completable appender with a delete-job-location label, and the stream resumes with
 * the CompletableSource it returns. Errors from that source then reach the authentication failure
 * interceptor.
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import app.jobdetails.repository.JobDetailsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.CompletableUseCase
import interactor.DeleteWorkPreferencesUseCase as WorkPreferencesDeletable

@InjectConstructor
class DeleteJobLocationUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val workPreferencesRepository: JobDetailsRepository,
        private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
        private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable
) : CompletableUseCase<Int>(threadExecutor, postExecutionThread, rxFactory), WorkPreferencesDeletable {

    /**
     * With null params, saveJob is never called. The result is an IllegalArgumentException
     * Completable that skips both the appender and the interceptor.
     */
    override fun buildUseCaseCompletable(params: Int?): Completable {
        return if (params != null) {
            workPreferencesRepository.saveJob(params)
                    .onErrorResumeNext(::appendLogoutSourceToAuthenticationException)
                    .doOnError(authenticationFailureInterceptor)
        } else Completable.error(IllegalArgumentException("params must be provided"))
    }

    /**
     * The label is the only thing that tells this use case's failures apart inside the appender.
     * Changing it changes what the appender attaches to the error.
     */
    private fun appendLogoutSourceToAuthenticationException(throwable: Throwable) =
            authenticationFailureSourceAppender.apply(throwable, "Profile - delete job location")

}
