/*
 * Contract for any type that exposes a single read-only text label.
 */
package app.version

interface Labeled {
    val label: String
}
