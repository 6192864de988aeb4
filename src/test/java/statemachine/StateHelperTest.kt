/*
 * Checks StateHelper.setState: the current state's onDetach runs before the new state's onEnter,
 * the new state is what getState returns, and after entering, the state holds the owner as both
 * component and stateContext.
 */
package statemachine

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class StateHelperTest {

    private class Owner : StateOwner<RecordingState>

    private class RecordingState(private val log: MutableList<String>, private val name: String) : ComponentState<Owner>() {
        override fun onEnter(component: Owner) {
            super.onEnter(component)
            log += "enter $name"
        }

        override fun onDetach(owner: Owner) {
            log += "detach $name"
        }

        fun boundComponent() = component
    }

    @Test
    fun `a new state detaches the current one and enters with the owner`() {
        val log = mutableListOf<String>()
        val owner = Owner()
        val helper = StateHelper<RecordingState>(owner)
        val first = RecordingState(log, "first")
        val second = RecordingState(log, "second")

        helper.setState(first)
        helper.setState(second)

        // The first state is entered with no detach before it, since nothing was current, and the
        // second state is never detached.
        assertEquals(listOf("enter first", "detach first", "enter second"), log)
        assertSame(second, helper.getState())
        assertSame(owner, second.boundComponent())
        assertSame(owner, second.stateContext)
    }
}
