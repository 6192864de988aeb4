/*
 * Unit test for SCFiltersMapper turning a server filter into a section of selectable items,
 * checked with SCFilterItemUtil. The filter's type decides whether the section is single or
 * multiple choice. Each item must point back to its own section. A selection copied into an intent
 * must still match its original item.
 */
package com.stepstone.feature.filters.presentation.mapper

import com.stepstone.base.api.FilterItem
import com.stepstone.base.db.model.util.SCFilterItemUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.stepstone.base.db.model.FilterItem as SectionItem

class SCFiltersMapperTest {

    private val mapper = SCFiltersMapper()
    private val filterItemUtil = SCFilterItemUtil()

    @Test
    fun `a server filter becomes a section of its options, chosen one or many as its type says`() {
        val single = serverFilter("list-single", option("perm", "Permanent"), option("temp", "Temporary"))

        val section = mapper.mapFilter(single, 0, "de", "en")

        // The filter's id becomes the section key, and its name becomes the title.
        assertEquals("contract", section.key)
        assertEquals("Contract", section.title)
        assertEquals("search,alert", section.path)
        assertEquals("de", section.countryCode)
        assertEquals("en", section.languageCode)
        assertEquals(listOf("perm", "temp"), section.items.map { it.value })
        assertEquals(listOf("Permanent", "Temporary"), section.items.map { it.title })
        // The check uses === so every item refers to this exact section object and not to a copy.
        assertTrue(section.items.all { it.section === section })
        assertTrue(filterItemUtil.isSingleChoice(section))
        // A "list-multi" filter must not be single choice, while the "list-single" one above is.
        assertFalse(filterItemUtil.isSingleChoice(mapper.mapFilter(serverFilter("list-multi", option("a", "A")), 1, "de", "en")))

        // a selection handed over in an intent holds copies of the chosen items
        val chosenCopy = SectionItem().apply {
            // The copy shares value and title with the second item but is a different object.
            value = "temp"
            title = "Temporary"
        }
        // The copy matches the item with value "temp" even though it is a different object, so
        // matching is by content.
        assertTrue(filterItemUtil.isItemSelected(listOf(chosenCopy), section.items[1]))
        assertFalse(filterItemUtil.isItemSelected(listOf(chosenCopy), section.items[0]))
    }

    /**
     * Builds a server filter with a fixed id, name and path; only the type and the options vary
     * between calls.
     */
    private fun serverFilter(type: String, vararg options: FilterItem.Option) = FilterItem().apply {
        id = "contract"
        name = "Contract"
        this.type = type
        path = "search,alert"
        this.options = options.toMutableList()
    }

    private fun option(value: String, name: String) = FilterItem.Option().apply {
        this.value = value
        this.name = name
    }
}
