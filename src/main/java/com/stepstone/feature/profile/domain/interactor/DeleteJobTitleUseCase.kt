/*
 * Turns an Int parameter into a Completable that calls JobDetailsRepository.deleteJob. A failure
 * is handed to the Completable appender with a delete-job-title label, and the stream resumes with
 * the CompletableSource it returns. Errors that still come out of that source are passed to the
 * authentication failure interceptor before subscribers see them.
 */
package com.stepstone.feature.profile.domain.interactor

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.CompletableSource
import app.jobdetails.repository.JobDetailsRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import toothpick.InjectConstructor
import app.usecase.CompletableUseCase
import interactor.DeleteWorkPreferencesUseCase as WorkPreferencesDeletable

@InjectConstructor
class DeleteJobTitleUseCase(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val workPreferencesRepository: JobDetailsRepository,
        private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
        private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderCompletable
) : CompletableUseCase<Int>(threadExecutor, postExecutionThread, rxFactory), WorkPreferencesDeletable {

    /**
     * A null params produces an immediate IllegalArgumentException without touching the
     * repository. That error bypasses the appender and the interceptor.
     */
    override fun buildUseCaseCompletable(params: Int?): Completable {
        return if (params != null) {
            workPreferencesRepository.deleteJob(params)
                    .onErrorResumeNext(::appendLogoutSourceToAuthenticationException)
                    .doOnError(authenticationFailureInterceptor)
        } else Completable.error(IllegalArgumentException("params must be provided"))
    }

    /**
     * The explicit CompletableSource return type matches the function type that onErrorResumeNext
     * takes. The label separates these failures from the delete-job-location ones.
     */
    private fun appendLogoutSourceToAuthenticationException(throwable: Throwable): CompletableSource =
            authenticationFailureSourceAppender.apply(throwable, "Profile - delete job title")

}
