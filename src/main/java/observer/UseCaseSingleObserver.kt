/*
 * Adapter that routes onNext to onValue; onError and onComplete remain abstract for subclasses.
 */
package observer

import io.reactivex.observers.DisposableObserver

/**
 * Observer of a use case's results that receives each one through [onValue].
 */
abstract class UseCaseSingleObserver<T> : DisposableObserver<T>() {

    abstract fun onValue(t: T)

    override fun onNext(t: T) = onValue(t)
}
