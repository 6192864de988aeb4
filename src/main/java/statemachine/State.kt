/*
 * stateContext has a private setter, so only enter() assigns it, and reading it before enter()
 * throws.
 */
package statemachine

/**
 * A step of a [StateMachine]; [enter] runs when the machine moves to this state.
 */
abstract class State<T : Any> {

    /** The machine's owner, set when the state is entered. */
    lateinit var stateContext: T
        private set

    open fun enter(stateContext: T) {
        this.stateContext = stateContext
    }
}
