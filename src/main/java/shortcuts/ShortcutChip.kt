/*
 * Fixed set of shortcut chips, each pairing an emoji string with a string-resource id for its
 * title.
 */
package shortcuts

import androidx.annotation.StringRes
import app.resources21.StringResources

/**
 * emoji is plain UTF-16 text, so a surrogate pair written as two escapes forms a single character;
 * titleRes must be a string resource id.
 */
enum class ShortcutChip(val emoji : String, @StringRes val titleRes : Int) {
    /**
     * Declaration order sets each chip's ordinal and the order entries() and values() return.
     */
    PROFILE("\uD83D\uDC68", StringResources.wos_profile_chip),
    SALARY_INFORMATION("\uD83D\uDCB0", StringResources.wos_salary_info),
    SAVED_JOBS("❤\uFE0F", StringResources.wos_saved_jobs),
    SEARCH_HISTORY("⏳", StringResources.wos_search_history),
    RECOMMENDED_JOBS("\uD83D\uDCBC", StringResources.wos_recommended_jobs),
    DOCUMENTS("\uD83D\uDCDD", StringResources.wos_access_to_documents)
}
