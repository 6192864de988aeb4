/*
 * Builds a month and year value for the present moment from the injected date provider. The
 * calendar extension's month is increased by one first; for example, 4 becomes 5.
 */
package com.stepstone.feature.workexperience.utils

import app.extensions.getMonth
import app.extensions.getYear
import com.stepstone.base.core.common.os.SCDateProvider
import java.util.Calendar
import model.MonthYear as MonthAndYear
import toothpick.InjectConstructor

@InjectConstructor
class SCMonthAndYearProvider(private val dateProvider: SCDateProvider) {
    fun getCurrentMonthAndYear(): MonthAndYear {
        val calendar = Calendar.getInstance()
        // Time comes from the provider rather than the system clock, so the result follows
        // whatever time it supplies.
        calendar.timeInMillis = dateProvider.now()
        val year = calendar.getYear()
        val month = calendar.getMonth() + 1
        return MonthAndYear(month = month, year = year)
    }
}
