/*
 * The in variance lets a callback for a supertype be used where a callback for a subtype is
 * expected.
 */
package apply.connector

/**
 * Receives what a bound service hands its clients once the connection is made (null when the
 * service gave nothing).
 */
fun interface ConnectorCallback<in T> {
    fun onDetailsReady(details: T?)
}
