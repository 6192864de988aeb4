/*
 * Makes livedata.SingleLiveEvent usable from the events package under the same name.
 */
package events

typealias SingleLiveEvent<T> = livedata.SingleLiveEvent<T>
