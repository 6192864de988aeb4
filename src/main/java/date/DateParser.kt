/*
 * Parses strings laid out as day name, day, month name, year, time and zone into Joda DateTime,
 * using UK English names; input that does not match throws.
 */
package date

import org.joda.time.format.DateTimeFormat
import java.util.Locale
import org.joda.time.DateTime

object DateParser {

	private const val INPUT_DATE_PATTERN = "EEE, dd MMM yyyy HH:mm:ss z"

	@JvmStatic
	fun parseDate(dateTime: String): DateTime {
		val parser = DateTimeFormat.forPattern(INPUT_DATE_PATTERN)
			.withLocale(Locale.UK)

		return DateTime.parse(dateTime, parser)
	}
}
