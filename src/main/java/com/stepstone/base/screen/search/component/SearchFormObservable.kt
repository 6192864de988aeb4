package com.stepstone.base.screen.search.component

import app.search.binding.OnChangeListener

interface SearchFormObservable {

    fun addObserver(observer: OnChangeListener)

    object ObservableHelper {

        @JvmStatic
        fun addObserver(observable: SearchFormObservable, observer: OnChangeListener) {
            // A null observer list makes adding a silent no-op.
            observable.getObservers()?.add(observer)
        }

        @JvmStatic
        fun notifyObservers(observable: SearchFormObservable) {
            // Observers are called in the order they were added.
            observable.getObservers()?.forEach { it.onChange() }
        }
    }

    fun getObservers(): ArrayList<OnChangeListener>?
}
