/*
 * changeState() stores the state and calls its enter() with the owner; the replaced state gets no
 * call.
 */
package statemachine

/**
 * Moves [owner] from state to state; the current state is kept until the next change, so that
 * work it started can still call back into it.
 */
class StateMachine<OWNER : Any, S : State<OWNER>>(private val owner: OWNER) {

    private var currentState: S? = null

    fun changeState(state: S) {
        currentState = state
        state.enter(owner)
    }
}
