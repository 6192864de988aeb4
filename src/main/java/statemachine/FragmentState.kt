/*
 * fragment reads stateContext, so it throws before bind(); attach() runs after stateContext is
 * set.
 */
package statemachine

/**
 * State of a fragment: [attach] runs when the state is bound to the fragment.
 */
abstract class FragmentState<F : Any> : ViewState<F>() {

    val fragment: F
        get() = stateContext

    override fun bind(owner: F) {
        super.bind(owner)
        attach(owner)
    }

    open fun attach(fragment: F) {
    }
}
