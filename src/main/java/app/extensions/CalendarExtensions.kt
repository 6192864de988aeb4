/*
 * Thin wrappers that read or set single Calendar fields, plus a copy made by cloning.
 */
package app.extensions

import java.util.Calendar

/**
 * clone returns Object, so the cast to Calendar is needed.
 */
internal fun Calendar.copy(): Calendar = clone() as Calendar

internal fun Calendar.getMonth(): Int = get(Calendar.MONTH)

internal fun Calendar.getYear(): Int = get(Calendar.YEAR)

internal fun Calendar.setDayOfMonth(value: Int) = set(Calendar.DAY_OF_MONTH, value)

internal fun Calendar.setMinute(value: Int) = set(Calendar.MINUTE, value)
