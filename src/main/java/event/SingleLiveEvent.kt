/*
 * Another name for livedata.SingleLiveEvent that keeps its type parameter.
 */
package event

typealias SingleLiveEvent<T> = livedata.SingleLiveEvent<T>
