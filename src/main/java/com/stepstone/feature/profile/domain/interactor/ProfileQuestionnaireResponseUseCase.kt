/*
 * Submits QuestionnaireAnswers through QuestionnaireRepository.submitResponse as a Completable,
 * after a connectivity check. The repository result is returned as is, with no authentication
 * failure appender or interceptor attached. Both the offline error and the missing-params error
 * are created without calling the repository.
 */
package com.stepstone.feature.profile.domain.interactor

import app.error.GenericApiError
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import io.reactivex.Completable
import answers.QuestionnaireAnswers
import questionnaire.QuestionnaireRepository

class ProfileQuestionnaireResponseUseCase @Inject constructor(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val questionnaireRepository: QuestionnaireRepository,
        private val connectionChecker: SCConnectionChecker
) : CompletableUseCase<QuestionnaireAnswers>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The offline check comes first. For example, a null params while offline fails with the
     * GenericApiError, not the IllegalArgumentException. Connectivity is read at build time, not
     * at subscription.
     */
    override fun buildUseCaseCompletable(params: QuestionnaireAnswers?): Completable {
        return if (isOffline())
            noConnectionError()
        else if (params != null)
            submitResponse(params)
        else
            missingParamsError()
    }

    private fun isOffline() = !connectionChecker.isConnected

    private fun submitResponse(params: QuestionnaireAnswers) =
            questionnaireRepository.submitResponse(params)

    private fun noConnectionError(): Completable {
        return Completable.error(GenericApiError(NoConnectionError()))
    }

    private fun missingParamsError(): Completable {
        return Completable.error(IllegalArgumentException("params must be provided"))
    }

}
