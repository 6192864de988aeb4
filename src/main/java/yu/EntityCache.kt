package yu

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds the last list of entities fetched from the server and hands it to every observer; a new
 * observer gets the current list at once (empty before the first put).
 */
abstract class EntityCache<T> {

    private val subject = BehaviorSubject.createDefault<List<T>>(emptyList())

    fun observe(): Observable<List<T>> = subject

    fun put(items: List<T>) = subject.onNext(items)
}
