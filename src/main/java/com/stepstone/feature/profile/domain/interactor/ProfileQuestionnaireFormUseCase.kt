/*
 * Loads the questionnaire form as a Single of QuestionModel lists, checking connectivity before
 * anything else. When the connection checker reports no connection, the result is an immediate
 * GenericApiError wrapping Volley's NoConnectionError, and the repository is not called. Otherwise
 * the repository fetch is wrapped so that failures get a profile-questionnaire label from the
 * appender and then reach the authentication failure interceptor. The Unit parameter is never
 * read, so null params is accepted.
 */
package com.stepstone.feature.profile.domain.interactor

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import app.error.GenericApiError
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import javax.inject.Inject
import io.reactivex.Single
import questionnaire.QuestionnaireRepository

class ProfileQuestionnaireFormUseCase @Inject constructor(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val questionnaireRepository: QuestionnaireRepository,
        private val connectionChecker: SCConnectionChecker,
        private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<QuestionModel>>,
        private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor
) : SingleUseCase<List<QuestionModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Connectivity is read when this method builds the Single, not when the Single is subscribed.
     * Resubscribing the same returned Single keeps the branch chosen at build time.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<List<QuestionModel>> =
            if (isOffline())
                noConnectionError()
            else
                fetchQuestionnaireForm()


    private fun appendFailureSource(throwable: Throwable) =
            authenticationFailureSourceAppender.apply(throwable, "Profile - questionnaire")

    private fun isOffline() =
            !connectionChecker.isConnected

    /**
     * The appender comes before doOnError, so the interceptor sees the error from the appender's
     * returned source.
     */
    private fun fetchQuestionnaireForm(): Single<List<QuestionModel>> {
        return questionnaireRepository.fetchQuestionnaireForm()
                .onErrorResumeNext(::appendFailureSource)
                .doOnError(authenticationFailureInterceptor)
    }


    /**
     * The offline error is not routed through the appender or the interceptor, so subscribers
     * receive it unchanged.
     */
    private fun noConnectionError(): Single<List<QuestionModel>> {
        return Single.error(GenericApiError(NoConnectionError()))
    }

}
