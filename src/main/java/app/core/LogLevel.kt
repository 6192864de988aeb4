package app.core

import java.util.Locale

/**
 * See [android.util.Log] for the Logcat numeric representation
 * of the levels.
 */
enum class LogLevel(val level: Int) {

    DEV(2),
    QA(4),
    PROD(7),
    SILENT(Int.MAX_VALUE);

    companion object {

        fun parse(string: String): LogLevel {
            // Matching ignores case under the root locale, and any unknown string falls back to
            // PROD.
            return when (string.lowercase(Locale.ROOT)) {
                "silent" -> SILENT
                "dev" -> DEV
                "qa" -> QA
                "prod" -> PROD
                else -> PROD
            }
        }
    }
}
