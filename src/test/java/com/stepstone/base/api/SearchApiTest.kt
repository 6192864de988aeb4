/*
 * Builds SearchApi objects from SearchCriteria that hold CriteriaRecords. Checks how the records
 * are split into locations, filters and enabled filters by type and state, and checks that
 * equality ignores the order of the criteria.
 */
package com.stepstone.base.api

import app.model.AutoSuggestModel
import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.CriteriaType
import com.stepstone.base.domain.model.SearchCriteria
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class SearchApiTest {

    /**
     * Makes a record whose entity has the given type and key, with a value derived from the key.
     * Its state is ENABLED unless enabled is false.
     */
    private fun record(type: CriteriaType, key: String, enabled: Boolean = true) = CriteriaRecord().apply {
        setEntity(CriteriaEntity(true, "de", "de", type).apply { this.key = key; value = "name $key" })
        state = if (enabled) CriteriaRecord.State.ENABLED else CriteriaRecord.State.DISABLED
    }

    @Test
    fun `criteria are split into locations and filters, and only enabled filters count as enabled`() {
        val berlin = record(CriteriaType.LOCATIONS, "berlin")
        val it = record(CriteriaType.SECTORS, "it")
        val offFilter = record(CriteriaType.FILTERS, "remote", enabled = false)

        val searchApi = SearchApi(SearchCriteria(AutoSuggestModel("Java"), "Berlin", 25, 0L, listOf(berlin, it, offFilter)))

        assertEquals(listOf(berlin), searchApi.locations.toList())
        // The SECTORS record counts as a filter. The disabled FILTERS record stays in filters but
        // drops out of enabledFilters.
        assertEquals(listOf(it, offFilter), searchApi.filters.toList())
        assertEquals(listOf(it), searchApi.enabledFilters.toList())
        assertEquals(25, searchApi.radius)
    }

    @Test
    fun `two searches are equal whatever the order of their criteria`() {
        val berlin = record(CriteriaType.LOCATIONS, "berlin")
        val hamburg = record(CriteriaType.LOCATIONS, "hamburg")
        val what = AutoSuggestModel("Java")

        val first = SearchApi(SearchCriteria(what, "", -1, 0L, listOf(berlin, hamburg)))
        val second = SearchApi(SearchCriteria(what, "", -1, 0L, listOf(hamburg, berlin)))
        // The third search lacks hamburg, so it must differ from the first.
        val third = SearchApi(SearchCriteria(what, "", -1, 0L, listOf(berlin)))

        assertEquals(first, second)
        assertNotEquals(first, third)
    }
}
