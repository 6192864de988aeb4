/*
 * Parses timestamps with weekday, day, full month name, year, 24-hour time and zone into Joda
 * DateTime values.
 */
package app.date

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale

object DateParser {
    /**
     * Locale.US makes weekday and month names parse as English whatever the device locale.
     */
    private val DATE_FORMATTER = DateTimeFormat
        .forPattern("EEE, dd MMMM yyyy HH:mm:ss z")
        .withLocale(Locale.US)

    @JvmStatic
    fun parseDate(dateTime: String): DateTime {
        return DateTime.parse(dateTime, DATE_FORMATTER)
    }
}
