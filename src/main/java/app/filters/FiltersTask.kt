/*
 * Base of the filters tasks that SCFiltersService runs. A task begins in start or at a given
 * state, moves through FiltersState objects that each call back into it, and ends by calling
 * finish so the service can run the next task.
 */
package app.filters

import com.stepstone.feature.filters.service.SCFiltersService
import com.stepstone.feature.filters.service.filters.state.load.FiltersState

/**
 * A piece of filters work that SCFiltersService runs on its worker thread: the task goes through
 * its states one after the other and tells the service when it is done.
 */
abstract class FiltersTask<S : FiltersState>(protected val filtersService: SCFiltersService) {

    /**
     * Starts the work, usually by running the first state.
     */
    abstract fun start()

    /**
     * Whether the task may be run again once it has run; tasks are repeatable unless they say
     * otherwise.
     */
    open fun isRepeatable(): Boolean = true

    /**
     * Whether the task may wait in the queue behind tasks of other kinds.
     */
    open fun canBeEnqueued(): Boolean = true

    /**
     * Called by the service to run the task.
     */
    fun execute() {
        start()
    }

    /**
     * Begins the task at the given state instead of through start.
     */
    fun execute(state: S) {
        transitionTo(state)
    }

    /**
     * Runs [state], which moves on to the next state or finishes the task.
     */
    fun transitionTo(state: FiltersState) {
        // The state receives the task itself, so it can call transitionTo for the following state
        // or call finish.
        state.execute(this)
    }

    /**
     * Tells the service that this task is done, so the next one can run.
     */
    fun finish() {
        filtersService.onTaskFinished(this)
    }
}
