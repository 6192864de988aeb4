/*
 * Builds one display string for a salary range. It fills a localized pattern with the rounded min
 * and max, a translated currency, a period label and a prediction subheader, all read through the
 * resources repository.
 */
package com.stepstone.base.domain.interactor

import app.model.SalaryDetailsModel
import app.model.SalaryPeriod
import resources.CurrencyTranslator
import app.resources4.StringResourceIds
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.NumberFormatUtils
import scope.ActivityScope
import java.util.Locale
import javax.inject.Singleton
import kotlin.math.roundToInt
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class GetSalaryDetailsHumanReadableFormUseCase(
    private val resources: SCResourcesRepository,
) {
    /**
     * A null model gives null. Otherwise the pattern receives five arguments in this fixed order,
     * so the pattern resource's placeholders must match that order and count.
     */
    fun formatSalaryDetails(salaryDetailsModel: SalaryDetailsModel?): String? {
        return salaryDetailsModel?.let {
            String.format(
                resources.getString(StringResourceIds.job_header_salary_details_pattern),
                formatCount(it.min),
                formatCount(it.max),
                CurrencyTranslator.translate(it.currency),
                getPeriodLabel(it.period),
                resources.getString(StringResourceIds.listing_salary_section_subheader_prediction)
            )
        }
    }

    /**
     * The when covers every SalaryPeriod case, so adding a period forces a new label mapping here.
     */
    private fun getPeriodLabel(period: SalaryPeriod): String {
        val stringResId = when (period) {
            SalaryPeriod.HOURLY -> StringResourceIds.general_hour
            SalaryPeriod.DAILY -> StringResourceIds.general_day
            SalaryPeriod.WEEKLY -> StringResourceIds.general_week
            SalaryPeriod.MONTHLY -> StringResourceIds.general_month
            SalaryPeriod.YEARLY -> StringResourceIds.general_year
        }
        return resources.getString(stringResId)
    }

    /**
     * Rounds half up before formatting, e.g. 41999.5 becomes 42000, which is then formatted for
     * the device's default locale. roundToInt throws on NaN.
     */
    private fun formatCount(count: Double): String =
        NumberFormatUtils.convertToLocaleDecimalFormat(Locale.getDefault(), count.roundToInt())

}
