/*
 * Generic over T, and implementations must accept a null argument.
 */
package callbacks

/**
 * Receives what a connection hands over once it is made (null when the other side gave nothing).
 */
interface Callback<T> {
    fun onConnected(listener: T?)
}
