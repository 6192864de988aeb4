/*
 * Gives package rc livedata's SingleLiveEvent under the same name; no new type.
 */
package rc

typealias SingleLiveEvent<T> = livedata.SingleLiveEvent<T>
