// Short name that the code gives RxJava 2's io.reactivex.observers.DisposableSingleObserver.
package l20

typealias d_2<T> = io.reactivex.observers.DisposableSingleObserver<T>
