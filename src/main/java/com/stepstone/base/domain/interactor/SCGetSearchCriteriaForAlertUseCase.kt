/*
 * Resolves the SearchCriteria behind an alert by passing the given AlertCriteriaModel to the
 * search-suggestion repository, and returns its Single unchanged. A null model fails with
 * IllegalArgumentException.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import app.model.AlertCriteriaModel
import app.api.SearchSuggestionRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.SingleUseCase
import javax.inject.Inject

/**
 * Unlike the other use cases, this constructor takes the repository first, so positional
 * construction must put it before the executors.
 */
class SCGetSearchCriteriaForAlertUseCase @Inject constructor(
    private val criteriaRepository: SearchSuggestionRepository,
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory
) : SingleUseCase<SearchCriteria, AlertCriteriaModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: AlertCriteriaModel?) =
            params?.let {
                criteriaRepository.getSearchCriteria(it)
            } ?: Single.error(IllegalArgumentException("criteria pair cant be null"))

}
