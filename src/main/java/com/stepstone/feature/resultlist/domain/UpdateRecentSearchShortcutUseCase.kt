/*
 * Takes the repository's recent search result and, only when it is successful, passes the search
 * id to the message contract's showCount; the Unit params are never read.
 */
package com.stepstone.feature.resultlist.domain

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import javax.inject.Inject
import app.api.RecentSearchRepository
import app.search.input.MessageContract
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase

class UpdateRecentSearchShortcutUseCase @Inject constructor(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val appShortcutService: MessageContract,
    private val recentSearchRepository: RecentSearchRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        return recentSearchRepository.observeSearchResults()
            .filter { it.isSuccess }
            .map { it.data }
            .map { appShortcutService.showCount(it.id) }
            .ignoreElement()
    }
}
