/*
 * Joins cookies with semicolons and no spaces, so a=1 and b=2 give a=1;b=2.
 */
@file:JvmName("CookieUtils")

package cookies

fun List<CookieEntry>.joinCookies(): String =
	joinToString(";") { it.toString() }
