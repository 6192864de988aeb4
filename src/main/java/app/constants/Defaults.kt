/*
 * Holds a zero constant that other code uses as a default integer value.
 */
package app.constants

internal object Defaults {
    internal const val DEFAULT = 0
}
