/*
 * Builds a Calendar set to the first day of a month.
 */
package daterange

import model.MonthYear
import java.util.Calendar

/**
 * Turns the months of a DateRangeModel into the calendars the month picker takes.
 */
object DateFormatHelper {

    /**
     * The first day of [monthYear] (its month counts from 1); no month gives the current month.
     */
    fun format(monthYear: MonthYear?): Calendar = Calendar.getInstance().apply {
        if (monthYear != null) {
            // clear() also zeroes the time, giving midnight; month 3 becomes Calendar index 2. The
            // null branch keeps the current time of day.
            clear()
            set(monthYear.year, monthYear.month - 1, 1)
        } else {
            set(Calendar.DAY_OF_MONTH, 1)
        }
    }
}
