package app.observer

import io.reactivex.observers.DisposableCompletableObserver

/**
 * Observer handed to a completable use case: gets completion or an error.
 */
typealias CompletableUseCaseObserver = DisposableCompletableObserver
