package model

/**
 * A stored recent search as the app refers to it: its id, when it was last run (ms), and the
 * country it was run in.
 */
data class RecentSearchModel(
    val id: Int,
    val timestamp: Long,
    val countryCode: String?
)
