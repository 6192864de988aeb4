// Short names that the code gives RxJava 2's io.reactivex.subjects types.
package p20

typealias a_2<T> = io.reactivex.subjects.BehaviorSubject<T>
typealias b_2<T> = io.reactivex.subjects.PublishSubject<T>
typealias c_2<T> = io.reactivex.subjects.Subject<T>
