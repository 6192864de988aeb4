/*
 * Lets any search form part keep a list of change listeners and notify them; the default methods
 * defer to a helper object, and when the implementer's list is null both adding and notifying do
 * nothing.
 */
package com.stepstone.base.screen.search.component

import app.search.binding.OnChangeListener

interface SearchFormObservable {

    fun addObserver(observer: OnChangeListener) {
        ObservableHelper.addObserver(this, observer)
    }

    fun notifyObservers() {
        ObservableHelper.notifyObservers(this)
    }

    object ObservableHelper {

        @JvmStatic
        fun addObserver(observable: SearchFormObservable, observer: OnChangeListener) {
            // ArrayList keeps duplicates, so one listener added twice is called twice on each
            // notify.
            observable.observers?.add(observer)
        }

        @JvmStatic
        fun notifyObservers(observable: SearchFormObservable) {
            // Listeners are called in the order they were added.
            observable.observers?.forEach { it.onChange() }
        }
    }

    val observers: ArrayList<OnChangeListener>?
}
