/*
 * Holds five integer ids in a fixed order as a top-level array.
 */
package app.priority

val priorityIds = arrayOf(20, 19, 14, 7, 6)
