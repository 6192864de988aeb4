package reactive

typealias Single<T> = io.reactivex.Single<T>
typealias Maybe<T> = io.reactivex.Maybe<T>
