/*
 * Subclasses act on the running task and end with task.transitionTo or task.finish.
 */
package com.stepstone.feature.filters.service.filters.state.load

import app.filters.FiltersTask

/**
 * One step of a filters task; it moves the task on to the next state or finishes it.
 */
abstract class FiltersState {

    abstract fun execute(task: FiltersTask<*>)
}
