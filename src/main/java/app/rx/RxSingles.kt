package app.rx

import io.reactivex.Completable
import io.reactivex.Single


object RxSingles {

    /**
     * Emits both values as a Pair once both singles succeed; fails if either fails.
     */
    fun <M : Any, N : Any> zipPair(single1: Single<M>, single2: Single<N>): Single<Pair<M, N>> {
        return Single.zip(single1, single2, ::Pair)
    }

    /**
     * Wraps a plain value so it is emitted only after the completable completes.
     */
    fun <T : Any> zipCompletableValue(completable: Completable, single: T): Single<T> {
        return zipCompletableSingle(completable, Single.just(single))
    }

    // Emits the single's value once the completable has completed too; fails if either fails
    fun <T : Any> zipCompletableSingle(completable: Completable, single: Single<T>): Single<T> {
        // The empty string is a placeholder that lets the completable take part in zip; its value
        // is discarded.
        return Single.zip(completable.toSingleDefault(""), single, { _, singleOutput -> singleOutput })
    }
}
