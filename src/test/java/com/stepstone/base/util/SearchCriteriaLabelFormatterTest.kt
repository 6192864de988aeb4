/*
 * Checks how a saved search is turned into a label. SearchCriteriaLabelFormatter joins the job
 * title and the place using texts from SCCriteriaLabelUtil. The en-rUS qualifier fixes the
 * language and the number grouping that the expected strings need.
 */
package com.stepstone.base.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.model.AutoSuggestModel
import com.stepstone.base.domain.model.SearchCriteria
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class SearchCriteriaLabelFormatterTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val labelUtil = SCCriteriaLabelUtil(application)
    /**
     * The formatter gets its texts from labelUtil, which the second test also calls directly.
     */
    private val formatter = SearchCriteriaLabelFormatter(labelUtil)

    @Test
    fun `a search is labelled by its job title and place, with the all-jobs and all-locations texts when not given`() {
        assertEquals(
            "Android developer, Berlin",
            formatter.formatLabel(SearchCriteria(what = AutoSuggestModel("Android developer"), where = "Berlin"))
        )
        // An empty SearchCriteria falls back to both default texts, still joined by ", ".
        assertEquals("Search all jobs, Search all locations", formatter.formatLabel(SearchCriteria()))
    }

    @Test
    fun `the job count is shown only when there is one`() {
        val what = AutoSuggestModel("Nurse")

        // In en-US the count is grouped with commas: 12345 becomes "12,345".
        assertEquals("Nurse (12,345)", labelUtil.getLocationLabelWithCount(what, 12345))
        // A count of zero and a null count both drop the bracketed part.
        assertEquals("Nurse", labelUtil.getLocationLabelWithCount(what, 0))
        assertEquals("Nurse", labelUtil.getLocationLabelWithCount(what, null))
    }
}
