/*
 * Gives the index of the first mismatch between two lists, comparing elements with their equals.
 */
package com.stepstone.feature.alerts.domain.interactor

import toothpick.InjectConstructor

/**
 * The first position at which two lists differ, e.g. where a new alert was inserted; the length of
 * the shorter list when one is the start of the other.
 */
@InjectConstructor
class FindIndexOfFirstDifferenceUseCase<T> {

    fun execute(params: Pair<List<T>, List<T>>): Int {
        val (previous, current) = params
        val commonSize = minOf(previous.size, current.size)
        // Examples: previous [a, b, c] and current [a, x, b, c] give 1; previous [a, b] and
        // current [a, b, c] find no mismatch in the first 2 and return commonSize 2; two empty
        // lists give 0.
        return (0 until commonSize).firstOrNull { previous[it] != current[it] } ?: commonSize
    }
}
