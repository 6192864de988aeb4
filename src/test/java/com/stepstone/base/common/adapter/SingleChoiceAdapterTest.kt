/*
 * Checks that when a SingleChoiceAdapter's chosen item disappears after the list is replaced, the
 * selection falls back to the reset row at position 0.
 */
package com.stepstone.base.common.adapter

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleChoiceAdapterTest {

    private val adapter = object : SingleChoiceAdapter<String>("All") {}

    @Test
    fun `a picked item missing from a shorter new list leaves the reset row picked`() {
        adapter.setItems(listOf("Berlin", "Hamburg", "Munich"))
        adapter.onItemClick(null, null, 3, 3)

        // Munich was at position 3, which lies past the end of this one-item list.
        adapter.setItems(listOf("Bremen"))

        assertTrue(adapter.selectedItems.isEmpty())
        assertTrue(adapter.isPositionSelected(0))
    }
}
