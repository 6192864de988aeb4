/*
 * Runs one step of the filters task. It clears the search history on the IO scheduler, then passes
 * the task to the database-loading state with afterSync set to true. If that fails, it reports the
 * error and ends the task instead.
 */
package com.stepstone.feature.filters.service.filters.state.load

import app.api.SearchHistoryRepository
import app.filters.FiltersTask
import com.stepstone.base.common.event.SCEventBusProvider
import events.FiltersLoadErrorEvent
import injection.ServiceLocator
import io.reactivex.schedulers.Schedulers
import logging.Logger

/**
 * Fetches the filter sections from the server into the database, then loads them from there.
 */
class SCFetchFiltersFromNetworkState : FiltersState() {

    override fun execute(task: FiltersTask<*>) {
        ServiceLocator.get(SearchHistoryRepository::class.java)
            .clearSearchHistory()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { task.transitionTo(SCFetchFiltersFromDatabaseState(afterSync = true)) },
                { error ->
                    Logger.error(error, "Fetching the filters failed")
                    // The failure event is posted before finish(), so event bus listeners learn of
                    // the failure; after finish() no further state takes over the task.
                    ServiceLocator.get(SCEventBusProvider::class.java).provideEventBus().post(FiltersLoadErrorEvent())
                    task.finish()
                }
            )
    }
}
