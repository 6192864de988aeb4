package app.observer

import io.reactivex.observers.DisposableObserver

/**
 * Observer handed to an observable use case: gets each result, then completion or an error.
 */
typealias ObservableUseCaseObserver<T> = DisposableObserver<T>
