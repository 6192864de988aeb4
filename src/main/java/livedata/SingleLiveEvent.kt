/*
 * Wraps MutableLiveData so that every callback is an observeForever observer recorded in a private
 * list. No lifecycle owner is involved, so callbacks stay until removeObservers, clear or release
 * drops them. Both observe variants skip null, which lets reset and clear empty the holder without
 * running any block.
 */
package livedata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * One value that screens and presenters hold and react to. Unlike [SingleEventLiveData] it keeps
 * its value: a callback registered with [observe] or [observeOnce] first gets the current value,
 * if there is one. Values are set on the main thread.
 *
 * A holder built with [dependencies] hands its own value to its observers again whenever one of
 * them gets a new value.
 */
class SingleLiveEvent<T>() : MutableLiveData<T>() {

    /**
     * Holds only observers added through register, so removeObservers leaves untouched any
     * observer added directly with observeForever.
     */
    private val callbacks = mutableListOf<Observer<T>>()

    constructor(initialValue: T) : this() {
        value = initialValue
    }

    constructor(vararg dependencies: SingleLiveEvent<*>) : this() {
        // Each change in a dependency sets this holder's current value again, which redelivers it
        // to this holder's own observers. While this holder holds null, nothing is sent again.
        dependencies.forEach { dependency ->
            dependency.observe { get()?.let(::setValue) }
        }
    }

    fun get(): T? = value

    fun set(value: T) = setValue(value)

    fun publish(value: T) = setValue(value)

    fun emit(value: T) = setValue(value)

    /** Calls [block] with the current value, then with every new one. */
    fun observe(block: (T) -> Unit) {
        register(Observer { value -> value?.let(block) })
    }

    /** Calls [block] once: with the current value, or else with the next one. */
    fun observeOnce(block: (T) -> Unit) {
        register(object : Observer<T> {
            override fun onChanged(value: T) {
                if (value == null) return
                // The observer is removed before block runs, so if block sets a new value this
                // observer is not called again. A null delivery returns early and leaves it
                // registered for the next value.
                unregister(this)
                block(value)
            }
        })
    }

    /** Calls [block] with the current value, if there is one. */
    fun ifPresent(block: (T) -> Unit) {
        get()?.let(block)
    }

    /** Hands the current value, if any, to [block] and forgets it. */
    fun consume(block: (T) -> Unit) {
        val current = get() ?: return
        // The value is cleared before block runs, so a value that block sets survives. For
        // example, if the holder has 5, block gets 5 and the holder ends empty unless block stores
        // something.
        reset()
        block(current)
    }

    /** Forgets the value; the observers stay and get the next one (they skip the empty value). */
    fun reset() {
        value = null
    }

    /** Forgets the value without telling anyone, for example once a shown dialog is gone. */
    fun hide() = reset()

    /** Removes every callback registered here. */
    fun removeObservers() {
        // Iterates over a copy because unregister shrinks callbacks during the loop.
        callbacks.toList().forEach(::unregister)
    }

    /** Removes every callback and forgets the value. */
    fun clear() {
        removeObservers()
        value = null
    }

    /** Lets go of the callbacks and the value when their owner is destroyed. */
    fun release() = clear()

    private fun register(observer: Observer<T>) {
        callbacks += observer
        observeForever(observer)
    }

    private fun unregister(observer: Observer<T>) {
        callbacks -= observer
        super.removeObserver(observer)
    }
}
