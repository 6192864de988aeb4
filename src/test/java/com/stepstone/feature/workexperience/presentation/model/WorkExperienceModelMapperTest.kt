/*
 * Checks the mapping between the work experience form and the domain model sent to the API. Month
 * and year become ISO dates on the first of the month and come back unchanged. A new entry without
 * an end date gets id -1 and an empty end date, which maps back to null. The current month
 * provider counts months from one. The mapper runs over a real date formatter built with the
 * Robolectric application context.
 */
package com.stepstone.feature.workexperience.presentation.model

import androidx.test.core.app.ApplicationProvider
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.util.DateFormatter
import com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider
import model.MonthYear
import model.WorkExperienceFormState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WorkExperienceModelMapperTest {

    /**
     * DateFormatter needs a context, which is why the test runs under Robolectric.
     */
    private val mapper = WorkExperienceModelMapper(WorkExperienceDateMapper(DateFormatter(ApplicationProvider.getApplicationContext())))

    @Test
    fun `a filled in job goes to the API with first-of-month dates and comes back as it was entered`() {
        val form = WorkExperienceFormState(
            jobTitle = "Android developer",
            companyName = "Acme",
            startDate = MonthYear(month = 3, year = 2019),
            endDate = MonthYear(month = 11, year = 2021),
            id = 7,
            isCurrentlyWorking = false
        )

        val sent = mapper.toDomainModel(form)

        // Month 3 of 2019 becomes "2019-03-01" and month 11 of 2021 becomes "2021-11-01"; the day
        // is always the first.
        assertEquals(WorkExperienceModel(7, "Android developer", "Acme", "2019-03-01", "2021-11-01", false), sent)
        // Mapping back must give an equal form, so no field may be lost or shifted in the round
        // trip.
        assertEquals(form, mapper.toPresentationModel(sent))
    }

    @Test
    fun `a new job without an end date is sent with the new-entry id and an empty end date`() {
        // No id is passed, so the form's default id applies, and the mapper sends it as -1.
        val sent = mapper.toDomainModel(
            WorkExperienceFormState("Tester", "Acme", MonthYear(1, 2024), null, isCurrentlyWorking = true)
        )

        assertEquals(-1, sent.id)
        assertEquals("", sent.endDate)
        // The empty end date comes back as null rather than as a date.
        assertNull(mapper.toPresentationModel(sent).endDate)
    }

    @Test
    fun `the current month is counted from one`() {
        // Calendar months start at 0, so DECEMBER is 11, while the provider must report 12.
        val december = Calendar.getInstance().apply { set(2023, Calendar.DECEMBER, 15) }.timeInMillis
        // The date provider is replaced so that now() always answers the fixed moment above.
        val provider = SCMonthAndYearProvider(object : SCDateProvider() {
            override fun now() = december
        })

        assertEquals(MonthYear(month = 12, year = 2023), provider.getCurrentMonthAndYear())
    }
}
