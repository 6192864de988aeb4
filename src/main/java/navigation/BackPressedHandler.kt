/*
 * Single-method callback; as a fun interface it can be written as a lambda.
 */
package navigation

/**
 * What a screen does on back once its web view has no page left to go back to.
 */
fun interface BackPressedHandler {
    fun onBackPressed()
}
