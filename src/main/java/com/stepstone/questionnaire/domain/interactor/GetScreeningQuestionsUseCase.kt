/*
 * Wraps a blocking server call in an Observable. The request is built from the listing id and
 * executed synchronously inside fromCallable, and its questions are mapped to domain models. The
 * executors and the rx factory are passed only to the ObservableUseCase base.
 */
package com.stepstone.questionnaire.domain.interactor

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper
import common.CallResult
import io.reactivex.Observable
import javax.inject.Inject
import screening.ScreeningQuestion

/**
 * Fetches the screening questions of one listing. A failed fetch is emitted as CallResult.Failure,
 * so observers see no stream error.
 */
class GetScreeningQuestionsUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val screeningQuestionsMapper: ScreeningQuestionsMapper
) : ObservableUseCase<CallResult<List<ScreeningQuestion>>, GetScreeningQuestionsUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    data class Params(val listingId: String?)

    override fun buildUseCaseObservable(params: Params?): Observable<CallResult<List<ScreeningQuestion>>> =
        Observable.fromCallable {
            /**
             * A null params or a null listing id throws IllegalStateException inside the callable.
             * It therefore reaches onErrorReturn and becomes a Failure instead of breaking the
             * stream.
             */
            val request = requestFactory.createServerRequest(checkNotNull(params?.listingId) { "listing id missing" })
            /**
             * A response with no data or no questions maps to an empty list, which is still
             * emitted as a Success.
             */
            screeningQuestionsMapper.mapQuestions(requestManager.execute(request).data?.questions.orEmpty())
        }
            .map<CallResult<List<ScreeningQuestion>>> { CallResult.Success(it) }
            .onErrorReturn { CallResult.Failure(it) }
}
