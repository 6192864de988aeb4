/*
 * Single-method fun interface that lets a lambda serve as a click callback.
 */
package listeners2

fun interface ClickListener {
    fun onClick()
}
