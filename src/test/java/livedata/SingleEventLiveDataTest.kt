/*
 * Checks SingleEventLiveData with a lifecycle owner kept in RESUMED. A value goes once to each
 * observer registered when it is set, even one registered twice. An observer added later never
 * gets the old value. A removed observer gets nothing further.
 */
package livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleEventLiveDataTest {

    private val owner = object : LifecycleOwner {
        // createUnsafe skips the main-thread check, so the state can be set from the test thread;
        // RESUMED makes observers active as soon as they register.
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun `an event reaches the observers registered when it is set, once, and is not replayed`() {
        val liveData = SingleEventLiveData<String>()
        val first = mutableListOf<String>()
        val late = mutableListOf<String>()
        val firstObserver = Observer<String> { first += it }
        liveData.observe(owner, firstObserver)
        liveData.observe(owner, firstObserver)

        liveData.value = "opened"
        liveData.observe(owner) { late += it }

        assertEquals(listOf("opened"), first)
        assertEquals(emptyList<String>(), late)

        liveData.removeObserver(firstObserver)
        liveData.value = "closed"
        assertEquals(listOf("opened"), first)
        assertEquals(listOf("closed"), late)
    }
}
