/*
 * None means no attractor; Active wraps one AttractorType, which has its own None.
 */
package search

/**
 * Whether an attractor was put into the result list, and which.
 */
sealed class AttractorState {

    object None : AttractorState()

    data class Active(val type: AttractorType) : AttractorState()
}
