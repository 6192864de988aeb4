/*
 * Formats salary details with the real app resources and the default locale, comparing the result
 * against the pattern string filled in by hand. The default locale is changed inside the test and
 * restored after each test.
 */
package com.stepstone.base.domain.interactor

import app.model.SalaryDetailsModel
import app.model.SalaryPeriod
import app.model.SalaryType
import app.resources4.StringResourceIds
import com.stepstone.base.core.common.data.SCResourcesRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class GetSalaryDetailsHumanReadableFormUseCaseTest {

    /**
     * Captured at construction, before the test changes it.
     */
    private val defaultLocale = Locale.getDefault()
    private val app = RuntimeEnvironment.getApplication()
    private val useCase = GetSalaryDetailsHumanReadableFormUseCase(SCResourcesRepository(app))

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun `salary details read as rounded amounts, currency symbol, period and the estimate note`() {
        Locale.setDefault(Locale.GERMANY)
        // Under German formatting, 45999.5 rounds to 46000, shown as "46.000", and 60000.2 becomes
        // "60.000". EUR gives "€", YEARLY gives the year word and PREDICTED gives the estimate
        // note.
        val details = SalaryDetailsModel(45999.5, 60000.2, "EUR", SalaryPeriod.YEARLY, SalaryType.PREDICTED)

        assertEquals(
            String.format(
                app.getString(StringResourceIds.job_header_salary_details_pattern),
                "46.000", "60.000", "€",
                app.getString(StringResourceIds.general_year),
                app.getString(StringResourceIds.listing_salary_section_subheader_prediction)
            ),
            useCase.formatSalaryDetails(details)
        )
        // No details yields null rather than an empty string.
        assertNull(useCase.formatSalaryDetails(null))
    }
}
