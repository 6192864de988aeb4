package app.chip

/**
 * A language that can be picked: its display name and its language code.
 */
data class LanguageItem(
    val name: String,
    val code: String
)
