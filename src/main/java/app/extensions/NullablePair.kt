/*
 * Holds two values of different types, either of which may be null.
 */
package app.extensions

data class NullablePair<T : Any, V : Any>(val item1: T?, val item2: V?)
