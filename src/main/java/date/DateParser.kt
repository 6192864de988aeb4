package date

import dateformat.DateTimeFormats
import java.util.Locale
import org.joda.time.b_2

object DateParser {

	private const val INPUT_DATE_PATTERN = "EEE, dd MMM yyyy HH:mm:ss z"

	@JvmStatic
	fun parseDate(dateTime: String): b_2 {
		// Pattern names and weekday/month text are read with Locale.UK, so input like "Mon, 01 Jan
		// 2024 10:00:00 GMT" parses regardless of device locale.
		val parser = DateTimeFormats.forPattern(INPUT_DATE_PATTERN)
			.withLocale(Locale.UK)

		return b_2.C(dateTime, parser)
	}
}
