// Short names that the code gives RxJava 2's io.reactivex types.
package p10

typealias v_2<T> = io.reactivex.Single<T>
typealias b_2 = io.reactivex.Completable
typealias o_2<T> = io.reactivex.Observable<T>
typealias k_2<T> = io.reactivex.Maybe<T>
typealias Single<T> = io.reactivex.Single<T>
typealias Completable = io.reactivex.Completable
