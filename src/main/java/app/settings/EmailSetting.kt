/*
 * Immutable setting value: an optional name and an enabled flag that defaults to true.
 */
package app.settings

data class EmailSetting(
	val name: String? = null,
	val isEnabled: Boolean = true
)
