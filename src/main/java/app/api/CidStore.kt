/*
 * Keeps a Cid behind RxJava types; observeCid is a Maybe, so it emits a String paired with a Long
 * or completes with no value.
 */
package app.api

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface CidStore {

    fun observeCidLoaded(): Single<Boolean>

    fun resetCid(): Completable

    fun isCidReady(): Single<Boolean>

    fun saveCid(cidValue: String): Completable

    fun observeCid(): Maybe<Pair<String, Long>>
    fun clearCid(): Completable
}
