/*
 * Maps the title key a job alert push carries to a string resource and formats that string with
 * the push's values. fromKey finds the entry whose key equals the received text, and getTitle
 * fills that entry's resource with the given arguments through the resources repository.
 */
package pushtitle

import androidx.annotation.StringRes
import app.resources4.StringResourceIds
import com.stepstone.base.core.common.data.SCResourcesRepository

/**
 * The title keys a job alert push may carry instead of a plain title. Each names the text that
 * fits the parts of the alert's search that are set (what, where, radius), the "p" keys for more
 * than one new job and the "s" keys for one; the push sends the parts as the text's arguments.
 */
enum class PushTitleKey(private val key: String, @StringRes private val titleResId: Int) {
    PLURAL_WHAT("push_p_what", StringResourceIds.push_p_what),
    PLURAL_WHERE("push_p_where", StringResourceIds.push_p_where),
    PLURAL_RADIUS_WHERE("push_p_rad_where", StringResourceIds.push_p_rad_where),
    PLURAL_WHAT_WHERE("push_p_what_where", StringResourceIds.push_p_what_where),
    PLURAL_WHAT_RADIUS_WHERE("push_p_what_rad_where", StringResourceIds.push_p_what_rad_where),
    SINGULAR_WHAT("push_s_what", StringResourceIds.push_s_what),
    SINGULAR_WHERE("push_s_where", StringResourceIds.push_s_where),
    SINGULAR_RADIUS_WHERE("push_s_rad_where", StringResourceIds.push_s_rad_where),
    SINGULAR_WHAT_WHERE("push_s_what_where", StringResourceIds.push_s_what_where),
    SINGULAR_WHAT_RADIUS_WHERE("push_s_what_rad_where", StringResourceIds.push_s_what_rad_where);

    /**
     * Passes args on unchanged and in order as the format arguments of the entry's string.
     */
    fun getTitle(resourcesRepository: SCResourcesRepository, vararg args: String): String =
        resourcesRepository.getString(titleResId, *args)

    companion object {

        /**
         * The key as the push sends it; null when the app does not know it.
         */
        @JvmStatic
        fun fromKey(key: String?): PushTitleKey? = values().firstOrNull { it.key == key }
    }
}
