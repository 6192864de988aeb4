/*
 * Converts between nullable YearMonth values and display or storage strings through the injected
 * DateFormatter. A null date formats to an empty string, and a blank string parses to null.
 */
package com.stepstone.feature.workexperience.presentation.model

import com.stepstone.base.util.DateFormatter
import mw.YearMonth
import app.extensions.nullIfBlank
import toothpick.InjectConstructor

@InjectConstructor
class WorkExperienceDateMapper(private val dateFormatter: DateFormatter) {

    fun formatDate(date: YearMonth?): String {
        return date?.let { dateFormatter.formatFirstOfMonth(it.month, it.year) }.orEmpty()
    }

    fun parseDate(date: String): YearMonth? {
        return date.nullIfBlank()?.let {
            // The text is parsed with the "yyyy-MM-dd" pattern, and the returned pair's elements
            // fill YearMonth's constructor in order.
            dateFormatter.parseYearMonth(it, "yyyy-MM-dd")
                .let { pair ->
                    YearMonth(pair.first, pair.second)
                }
        }
    }

    fun formatDateYearFirst(date: YearMonth?): String {
        return date?.let { dateFormatter.formatMonthYearLabel(it.year, it.month) }.orEmpty()
    }
}
