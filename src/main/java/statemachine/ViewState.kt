/*
 * bind() only records the owner. onDetach() does nothing by default and leaves stateContext
 * pointing at the old owner, and reading stateContext before bind() throws.
 */
package statemachine

/**
 * A state of an owner (screen, component or view). The owner's [StateHelper] binds the state when
 * it becomes current and detaches it when it is replaced or the owner goes away.
 */
abstract class ViewState<OWNER : Any> {

    /** The owner that this state is bound to; set by [bind]. */
    lateinit var stateContext: OWNER
        private set

    open fun bind(owner: OWNER) {
        stateContext = owner
    }

    /** Called when the state stops being the owner's current state. */
    open fun onDetach(owner: OWNER) {
    }
}
