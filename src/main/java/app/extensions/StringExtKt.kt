/*
 * Null-tolerant string helpers for blank checks, email matching, integer parsing and
 * capitalisation.
 */
package app.extensions

import android.util.Patterns

fun String?.nullIfBlank(): String? {
	return if (isNullOrBlank()) null else this
}

fun String.isValidEmail(): Boolean {
	return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String?.toIntOrMinusOne(): Int {
	return this?.let { it.toIntOrNull() } ?: -1
}

/**
 * Uppercases the first letter wherever it sits, e.g. "1abc" becomes "1Abc"; strings without
 * letters come back unchanged.
 */
fun String.capitalizeFirst() : String {
	return this.firstOrNull { it.isLetter() }
		?.let { firstLetter -> this.replaceFirst(firstLetter, firstLetter.uppercaseChar(), false) }
		?: this
}
