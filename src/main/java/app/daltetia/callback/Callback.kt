/*
 * A fun interface, so a Kotlin lambda can be passed as a Callback.
 */
package app.daltetia.callback

/**
 * An action the design kit components run on a user's tap.
 */
fun interface Callback {
    fun run()
}
