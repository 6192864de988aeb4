/*
 * Holds one cookie's name and value, printed as name=value.
 */
package cookies

data class CookieEntry(
	val name: String,
	val value: String,
) {

	override fun toString() = "$name=$value"
}
