/*
 * Checks how the education adapter item factory turns an education model into rows. Each education
 * becomes one row of view type 0 that carries the dictionary entry whose id matches its
 * qualification. When there is no education, the factory returns a single row of view type 1.
 */
package com.stepstone.feature.profile.presentation.education.adapter

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import org.junit.Assert.assertEquals
import org.junit.Test

class SCEducationAdapterItemListFactoryTest {

    private val factory = SCEducationAdapterItemListFactory()

    @Test
    fun `each education row carries the qualification that its id names, and no education gives the empty label`() {
        val bachelor = SCQualificationsDictionaryModel(3, "Bachelor")
        val items = factory.buildItems(
            SCEducationModel(
                educations = listOf(
                    SCEducationItemModel(1, "TU Berlin", qualification = 3, subject = "Physics", finishYear = 2015),
                    SCEducationItemModel(2, "Night school", qualification = 9, subject = "Art", finishYear = 2010)
                ),
                qualifications = listOf(SCQualificationsDictionaryModel(1, "Master"), bachelor)
            )
        )

        assertEquals(listOf(0, 0), items.map { it.viewType })
        // Qualification 3 matches "Bachelor"; 9 has no entry in the dictionary, so that row
        // carries null and the build does not fail.
        assertEquals(listOf(bachelor, null), items.map { it.qualification })
        assertEquals(listOf(1), factory.buildItems(SCEducationModel(educations = emptyList())).map { it.viewType })
        // A default model gives the same single row of view type 1 as an explicit empty list.
        assertEquals(listOf(1), factory.buildItems(SCEducationModel()).map { it.viewType })
    }
}
