/*
 * A single public method first compares sizes, then indexes the second set by key, then matches
 * every entry of the first set against it. Each pair of values is compared through valuesEqual.
 */
package com.stepstone.base.util

/**
 * Compares the entries of two maps: equal when both hold the same keys with equal values, where
 * two collections count as equal when they hold the same elements in any order.
 */
class MapEntriesEqualizer {

    fun equalize(first: Set<Map.Entry<String, Any?>>, second: Set<Map.Entry<String, Any?>>): Boolean {
        // Sets of different sizes are unequal at once, so the key-by-key loop only runs on sets of
        // equal size.
        if (first.size != second.size) return false
        val secondValues = second.associate { it.key to it.value }
        return first.all { entry ->
            secondValues.containsKey(entry.key) && valuesEqual(entry.value, secondValues[entry.key])
        }
    }

    private fun valuesEqual(first: Any?, second: Any?): Boolean =
        if (first is Collection<*> && second is Collection<*>) {
            // Converting to sets drops both order and repeats, so [a, a, b] and [a, b, b] count as
            // equal: both have size 3 and both sets are {a, b}.
            first.size == second.size && first.toSet() == second.toSet()
        } else {
            first == second
        }
}
