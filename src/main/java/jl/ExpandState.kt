/*
 * A two-value state; toggle returns the other object, Expanded from Collapsed and Collapsed from
 * Expanded.
 */
package jl

/** Whether the expandable chip group shows all its chips or only the first ones. */
sealed class ExpandState {
    object Collapsed : ExpandState()
    object Expanded : ExpandState()

    fun toggle(): ExpandState = if (this == Collapsed) Expanded else Collapsed
}
