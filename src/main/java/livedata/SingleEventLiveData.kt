/*
 * LiveData that hands each value set after an observer registers to that observer at most once.
 * Each observer is wrapped and kept in a set. setValue flags every wrapper pending, and a wrapper
 * forwards only while pending, then clears the flag. So a lifecycle restart does not replay the
 * last value, and a new observer never receives a value set before it registered.
 */
package livedata

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleEventLiveData<T> : MutableLiveData<T>() {
    private val observers = ArraySet<ObserverWrapper<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Registering the same observer again is ignored, even with a different owner.
        if (observers.firstOrNull { it.observer == observer } != null) {
            return
        }

        val wrapper = ObserverWrapper(observer)

        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Succeeds only when the argument is itself a wrapper in the set; a caller's own observer
        // falls through to the search below.
        if (observers.remove<Any?>(observer)) {
            super.removeObserver(observer)
            return
        }

        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()

            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    override fun setValue(value: T?) {
        observers.forEach { it.markPending() }
        super.setValue(value)
    }

    private class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {
        private var pending = false
        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        fun markPending() {
            pending = true
        }
    }
}
