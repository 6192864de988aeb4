/*
 * Each getter reads its resource on every call, so the values follow whichever resource set the
 * current configuration selects.
 */
package events

import android.content.res.Resources
import res.R

/**
 * The document upload settings of this app build, read from its resources.
 */
class JobAdEventSource(private val resources: Resources) {

    /**
     * toList turns the string array into a List.
     */
    fun supportedFileExtensions(): List<String> = resources.getStringArray(R.array.settings_supported_file_extensions).toList()

    fun maxFileSizeMb(): Int = resources.getInteger(R.integer.settings_supported_file_size_in_megabytes)

    fun otherDocumentsEnabled(): Boolean = resources.getBoolean(R.bool.settings_feature_other_docs_via_file_manager)

    fun multipleCvsEnabled(): Boolean = resources.getBoolean(R.bool.settings_feature_multiple_cvs_via_file_manager)
}
