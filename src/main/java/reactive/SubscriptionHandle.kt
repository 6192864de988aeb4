package reactive

/** A running subscription that its owner disposes, under the name these files import. */
typealias SubscriptionHandle = io.reactivex.disposables.Disposable
