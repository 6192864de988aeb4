/*
 * Single-method fun interface, so a Kotlin lambda can serve as an action callback.
 */
package listeners2

fun interface ActionListener {
    fun onAction()
}
