/*
 * A separate array with the same five ids in the same order as priorityIds.
 */
package app.priority

val priorityIdsCopy = arrayOf(20, 19, 14, 7, 6)
