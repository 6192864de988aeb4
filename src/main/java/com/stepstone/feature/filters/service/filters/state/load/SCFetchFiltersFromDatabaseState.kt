/*
 * Reads the stored sections through the database task factory and picks the next step in the
 * callback. A non-empty list is posted as FiltersLoadedEvent. An empty list moves the task to
 * SCFetchFiltersFromNetworkState before a sync. An empty list after a sync, or any error, posts
 * FiltersLoadErrorEvent. The task finishes in every branch except the transition.
 */
package com.stepstone.feature.filters.service.filters.state.load

import app.filters.FiltersTask
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.util.task.background.TaskCallback
import com.stepstone.feature.filters.data.db.factory.SCFilterDatabaseTaskFactory
import events.FiltersLoadErrorEvent
import events.FiltersLoadedEvent
import injection.ServiceLocator

/**
 * Loads the stored filter sections and posts them. When none are stored yet they are first fetched
 * from the server, once.
 *
 * @param afterSync true when the sections were just fetched, so none stored means none exist
 */
class SCFetchFiltersFromDatabaseState(private val afterSync: Boolean = false) : FiltersState() {

    override fun execute(task: FiltersTask<*>) {
        val databaseTaskFactory = ServiceLocator.get(SCFilterDatabaseTaskFactory::class.java)
        val eventBus = ServiceLocator.get(SCEventBusProvider::class.java).provideEventBus()
        databaseTaskFactory.createGetFilterSectionTask(object : TaskCallback<List<FilterSection>> {
            override fun onSuccess(result: List<FilterSection>) {
                when {
                    result.isNotEmpty() -> {
                        eventBus.post(FiltersLoadedEvent(result))
                        task.finish()
                    }
                    // The network state must return here with afterSync true; otherwise an empty
                    // database would keep sending the task back to the network.
                    !afterSync -> task.transitionTo(SCFetchFiltersFromNetworkState())
                    else -> {
                        eventBus.post(FiltersLoadErrorEvent())
                        task.finish()
                    }
                }
            }

            override fun onError(exception: Throwable) {
                // The base error handling runs first, and then listeners receive the error event.
                super.onError(exception)
                eventBus.post(FiltersLoadErrorEvent())
                task.finish()
            }
        }).execute()
    }
}
