/*
 * Sets a value built by the lambda, marking every registered observer pending.
 */
package livedata

inline fun <reified T> SingleEventLiveData<T>.setEvent(createEvent: () -> T) {
    value = createEvent()
}
