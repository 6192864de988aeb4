/*
 * Exercises a MultiChoiceAdapter whose position 0 is a reset row labelled by the constructor
 * argument. The items follow it, so item i sits at position i + 1.
 */
package com.stepstone.base.common.adapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiChoiceAdapterTest {

    private val adapter = object : MultiChoiceAdapter<String>("All") {}

    @Test
    fun `the reset row stands for no selection and clears the rows picked`() {
        adapter.setItems(listOf("Berlin", "Hamburg", "Munich"))

        assertTrue(adapter.isPositionSelected(0))
        // Positions 1 and 3 are Berlin and Munich, and picking them deselects the reset row.
        adapter.onItemClick(null, null, 1, 1)
        adapter.onItemClick(null, null, 3, 3)
        assertFalse(adapter.isPositionSelected(0))
        assertEquals(setOf("Berlin", "Munich"), adapter.selectedItems.toSet())

        adapter.onItemClick(null, null, 0, 0)

        assertTrue(adapter.isPositionSelected(0))
        assertTrue(adapter.selectedItems.isEmpty())
    }

    @Test
    fun `the selection follows the items when the list is replaced`() {
        adapter.setItems(listOf("Berlin", "Hamburg"))
        adapter.onItemClick(null, null, 2, 2)

        // Selection is kept by item value, not by position. Hamburg survives, while Berlin is
        // dropped because it is gone from the list. The count is the three items plus the reset
        // row.
        adapter.setItems(listOf("Bremen", "Hamburg", "Munich"))

        assertEquals(listOf("Hamburg"), adapter.selectedItems)
        assertTrue(adapter.isPositionSelected(2))
        assertEquals(4, adapter.count)
        assertEquals("All", adapter.getItem(0))
    }

    @Test
    fun `a selection restored by the dialog marks the matching rows`() {
        adapter.setItems(listOf("Berlin", "Hamburg", "Munich"))

        // Paris is not in the list and is ignored, while Munich is marked at position 3.
        adapter.restoreSelection(listOf("Munich", "Paris"))

        assertEquals(listOf("Munich"), adapter.selectedItems)
        assertTrue(adapter.isPositionSelected(3))
    }
}
