/*
 * bind() sets stateContext, then calls onEnter, which stores the component; an override of onEnter
 * that skips super leaves component null.
 */
package statemachine

/**
 * State of a view component: [onEnter] runs when the state is bound, with the component also kept
 * in [component].
 */
abstract class ComponentState<C : Any> : ViewState<C>() {

    @JvmField
    protected var component: C? = null

    override fun bind(owner: C) {
        super.bind(owner)
        onEnter(owner)
    }

    open fun onEnter(component: C) {
        this.component = component
    }
}
