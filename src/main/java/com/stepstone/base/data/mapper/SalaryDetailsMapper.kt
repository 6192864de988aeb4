/*
 * Converts API salary details into the app model and returns null unless every field is present.
 * The API period and type enums map one-to-one onto the app enums.
 */
package com.stepstone.base.data.mapper

import app.model.SalaryDetailsModel
import app.model.SalaryPeriod
import app.model.SalaryType as SCSalaryTypeModel
import com.stepstone.base.api.SalaryDetailsApi
import com.stepstone.base.api.SalaryPeriodApi
import com.stepstone.base.api.SalaryType
import javax.inject.Singleton

@Singleton
class SalaryDetailsMapper {

    fun toSalaryDetails(salaryDetailsApi: SalaryDetailsApi?): SalaryDetailsModel? =
        if (salaryDetailsApi?.min == null ||
            salaryDetailsApi.max == null ||
            salaryDetailsApi.currency == null ||
            salaryDetailsApi.period == null ||
            salaryDetailsApi.type == null
        ) {
            null
        } else {
            SalaryDetailsModel(
                min = salaryDetailsApi.min,
                max = salaryDetailsApi.max,
                currency = salaryDetailsApi.currency,
                period = toSalaryPeriod(salaryDetailsApi.period),
                type = toSalaryType(salaryDetailsApi.type)
            )
        }

    fun toSalaryPeriod(salaryPeriodApi: SalaryPeriodApi) =
        when (salaryPeriodApi) {
            SalaryPeriodApi.HOURLY -> SalaryPeriod.HOURLY
            SalaryPeriodApi.DAILY -> SalaryPeriod.DAILY
            SalaryPeriodApi.WEEKLY -> SalaryPeriod.WEEKLY
            SalaryPeriodApi.MONTHLY -> SalaryPeriod.MONTHLY
            SalaryPeriodApi.YEARLY -> SalaryPeriod.YEARLY
        }

    fun toSalaryType(salaryTypeApi: SalaryType) =
        when (salaryTypeApi) {
            SalaryType.EXACT -> SCSalaryTypeModel.EXACT
            SalaryType.PREDICTED -> SCSalaryTypeModel.PREDICTED
        }
}
