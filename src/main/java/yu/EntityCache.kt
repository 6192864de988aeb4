/*
 * Adapter over app.observable.EntityCache that adds put and observe. observe wraps the inherited
 * observable in an RxJava 2 Observable and forwards every event. The inner subscription is
 * disposed when the outer one is cancelled.
 */
package yu

import io.reactivex.Observable

/**
 * The first commit's app.observable.EntityCache under the names its profile caches call: the last
 * list of entities fetched from the server, handed to every observer (a new observer gets the
 * current list at once, empty before the first put), as an RxJava 2 stream.
 */
abstract class EntityCache<T> : app.observable.EntityCache<T>() {

    fun observe(): Observable<List<T>> = Observable.create { emitter ->
        val subscription = observable.subscribe(emitter::onNext, emitter::onError, emitter::onComplete)
        emitter.setCancellable(subscription::dispose)
    }

    fun put(items: List<T>) = publish(items)
}
