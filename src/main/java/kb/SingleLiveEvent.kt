/*
 * Alias so this package can use livedata.SingleLiveEvent under the same name.
 */
package kb

typealias SingleLiveEvent<T> = livedata.SingleLiveEvent<T>
