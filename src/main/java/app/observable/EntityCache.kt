/*
 * Base cache that publishes item lists through a BehaviorSubject that starts empty, so every
 * subscriber immediately receives the latest list.
 */
package app.observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

abstract class EntityCache<T> {

    private val subject: Subject<List<T>> = BehaviorSubject.createDefault(mutableListOf())

    val observable: Observable<List<T>> = subject

    fun publish(items: List<T>) = subject.onNext(items)
}
