package app.observer

import io.reactivex.observers.DisposableMaybeObserver

/**
 * Observer handed to a maybe use case: gets a result, completion without one, or an error.
 */
typealias MaybeUseCaseObserver<T> = DisposableMaybeObserver<T>
