/*
 * Holds the current state for one owner and swaps ViewStates in and out.
 */
package statemachine

/**
 * Holds the current state of [owner]: setting a state detaches the previous one and binds the
 * new one to the owner.
 */
class StateHelper<S : Any>(private val owner: Any) {

    private var current: S? = null

    fun getState(): S? = current

    /**
     * current changes before onDetach, so the old state already sees the new one through
     * getState(); setting the same instance again detaches and rebinds it.
     */
    fun setState(state: S) {
        val previous = current
        current = state
        // Only ViewStates are bound to / detached from the owner; other state values are just held.
        @Suppress("UNCHECKED_CAST")
        (previous as? ViewState<Any>)?.onDetach(owner)
        @Suppress("UNCHECKED_CAST")
        (state as? ViewState<Any>)?.bind(owner)
    }
}
