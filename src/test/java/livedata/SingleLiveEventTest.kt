/*
 * Checks SingleLiveEvent's callback API, which needs no lifecycle. observe callbacks get the held
 * value on registration and every later one until clear. observeOnce fires for one value only. A
 * holder built from another hands its own value out again whenever the other changes. consume
 * hands out a value given to the constructor once.
 */
package livedata

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {

    @Test
    fun `callbacks get the value already held, observeOnce only once, and clear stops them`() {
        val listing = SingleLiveEvent<String>()
        val seen = mutableListOf<String>()
        val once = mutableListOf<String>()

        listing.observeOnce { once += it }
        listing.value = "first"
        listing.observe { seen += it }
        listing.value = "second"
        listing.clear()
        listing.value = "third"

        assertEquals(listOf("first"), once)
        // seen starts with first because observe delivered the value already held when it
        // registered, and third is missing because clear removed the callback.
        assertEquals(listOf("first", "second"), seen)
    }

    @Test
    fun `a holder built on another hands its value out again when the other changes`() {
        val loggedIn = SingleLiveEvent<Boolean>()
        val salary = SingleLiveEvent<String>(loggedIn)
        val shown = mutableListOf<Pair<String, Boolean?>>()
        salary.observe { shown += it to loggedIn.value }

        salary.value = "50k"
        loggedIn.value = true

        assertEquals(listOf("50k" to null, "50k" to true), shown)
    }

    @Test
    fun `consume hands the value over once`() {
        val dialogs = SingleLiveEvent<String>("dialog")
        val shown = mutableListOf<String>()

        dialogs.consume { shown += it }
        dialogs.consume { shown += it }

        assertEquals(listOf("dialog"), shown)
    }
}
