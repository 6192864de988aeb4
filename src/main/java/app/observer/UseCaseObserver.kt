package app.observer

import io.reactivex.observers.DisposableSingleObserver

/**
 * Observer handed to a single use case: gets one result or an error, and is the Disposable that the
 * use case keeps until it is disposed.
 */
typealias UseCaseObserver<T> = DisposableSingleObserver<T>
