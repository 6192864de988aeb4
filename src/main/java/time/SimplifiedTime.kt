/*
 * Pairs an integer quantity with a TimeUnit2 to express a time amount.
 */
package time

data class SimplifiedTime(
    val quantity: Int,
    val timeUnit: TimeUnit2
)
