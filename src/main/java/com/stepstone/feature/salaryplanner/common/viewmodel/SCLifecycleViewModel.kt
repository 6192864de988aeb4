/*
 * Runs onInitialize on the first ON_CREATE it observes and skips later ones, so a ViewModel that
 * outlives a recreated screen initialises only once; ON_STOP is an empty hook for subclasses.
 */
package com.stepstone.feature.salaryplanner.common.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

open class SCLifecycleViewModel : ViewModel(), LifecycleObserver {

    private var initPending = true

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        if (initPending) {
            onInitialize()
            initPending = false
        }
    }

    open fun onInitialize() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() = Unit
}
