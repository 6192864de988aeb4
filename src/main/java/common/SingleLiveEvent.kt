/*
 * Makes livedata.SingleLiveEvent usable under this package's name, with identical type parameters.
 */
package common

typealias SingleLiveEvent<T> = livedata.SingleLiveEvent<T>
