/*
 * Locale-aware number formatting, e.g. 1234567 becomes "1,234,567" in Locale.US.
 */
package app.extensions

import java.text.NumberFormat
import java.util.Locale

fun Int.formatInt(locale: Locale = Locale.getDefault()): String = NumberFormat.getInstance(locale).format(this)

fun Int.increment(): Int = this + 1
