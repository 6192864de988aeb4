/*
 * Builds on the stream of GetScreeningQuestionsUseCase and narrows its CallResult to a Maybe that
 * carries only a non-empty list.
 */
package com.stepstone.questionnaire.domain.interactor

import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.MaybeUseCase
import com.stepstone.base.util.rx.SCRxFactory
import common.CallResult
import io.reactivex.Maybe
import screening.ScreeningQuestion
import toothpick.InjectConstructor

/**
 * Fetches the screening questions of a listing ahead of its apply form; emits them when the listing
 * has any and completes empty otherwise (also when the fetch failed).
 */
@InjectConstructor
class ScreeningQuestionsPreloadUseCase(
    private val getScreeningQuestionsUseCase: GetScreeningQuestionsUseCase,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : MaybeUseCase<List<ScreeningQuestion>, ScreeningQuestionsPreloadUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The listing id is non-null here, unlike in the fetch use case's params.
     */
    data class Params(val listingId: String)

    /**
     * firstElement takes the single CallResult that the fromCallable stream emits. A Failure and a
     * Success with an empty list both become Maybe.empty, so subscribers cannot tell a fetch error
     * from a listing without questions.
     */
    override fun buildUseCaseMaybe(params: Params): Maybe<List<ScreeningQuestion>> =
        getScreeningQuestionsUseCase.buildUseCaseObservable(GetScreeningQuestionsUseCase.Params(params.listingId))
            .firstElement()
            .flatMap { result ->
                if (result is CallResult.Success && result.data.isNotEmpty()) Maybe.just(result.data) else Maybe.empty()
            }
}
