/*
 * Single-method callback that hands a text message to its receiver.
 */
package app.permission2

interface StringCallback {
    fun onMessage(message: String)
}
