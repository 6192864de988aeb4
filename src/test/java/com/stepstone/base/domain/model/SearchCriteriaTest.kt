/*
 * Checks how SearchCriteria keeps one list of CriteriaRecord values and derives a view of it for
 * each type, and how a CriteriaRecord yields its criterion. The entity and record helpers build a
 * record of one type from a key and a value. Each test builds its own fixtures, so no state is
 * shared between them.
 */
package com.stepstone.base.domain.model

import app.model.AutoSuggestModel
import com.stepstone.base.db.model.CriteriaEntity
import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.db.model.CriteriaType
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SearchCriteriaTest {

    private fun entity(type: CriteriaType, key: String, value: String) =
        CriteriaEntity(true, "de", "de", type).apply {
            this.key = key
            this.value = value
        }

    private fun record(type: CriteriaType, key: String, value: String) =
        CriteriaRecord().apply { setEntity(entity(type, key, value)) }

    @Test
    fun settingSectorsReplacesOnlyTheSectorRecords() {
        val berlin = record(CriteriaType.LOCATIONS, "1", "Berlin")
        val search = SearchCriteria(criteria = listOf(berlin, record(CriteriaType.SECTORS, "7", "IT")))

        val finance = record(CriteriaType.SECTORS, "9", "Finance")
        // Starting from [Berlin location, IT sector], assigning [Finance] drops IT and keeps
        // Berlin, so criteria ends up as two records.
        search.sectors = listOf(finance)

        assertEquals(listOf(finance), search.sectors)
        assertEquals(listOf(berlin), search.locations)
        assertEquals(2, search.criteria.size)
    }

    @Test
    fun autoSuggestModelIsTheKeyword() {
        val search = SearchCriteria()
        search.autoSuggestModel = AutoSuggestModel("Android developer")

        assertEquals("Android developer", search.what.description)
    }

    @Test
    fun criterionOfALocationRecordIsItsEntity() {
        // A record made from a plain entity takes its name from the entity's value and has no
        // group.
        val criterion = record(CriteriaType.LOCATIONS, "1", "Berlin").criterion

        assertEquals("Berlin", criterion.name)
        assertEquals(CriteriaType.LOCATIONS, criterion.type)
        assertNull(criterion.group)
    }

    @Test
    fun criterionOfAFilterRecordIsGroupedByItsSection() {
        val section = FilterSection().apply {
            id = 3
            key = "worktype"
            title = "Work type"
            type = CriteriaType.FILTERS
        }
        val item = FilterItem().apply {
            this.section = section
            value = "fulltime"
            title = "Full time"
        }

        // The group's position comes from the section id, 3, and the name comes from the item's
        // title rather than its value.
        val criterion = CriteriaRecord.fromFilterItems(listOf(item)).criterion

        assertEquals("Full time", criterion.name)
        assertEquals(3, criterion.group?.position)
    }
}
