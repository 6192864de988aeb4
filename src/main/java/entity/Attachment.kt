/*
 * Mirrors a stored attachment row. Only uuid, label, type, mimeType, size and localUri have no
 * default and must be given.
 */
package entity

/**
 * A stored attachment (a row of the SCAttachment table): a CV or another document of the user,
 * with the local copy's uri and the id the server gave it.
 */
data class Attachment(
    val uuid: String,
    val serverId: String = "",
    val label: String,
    val type: AttachmentType,
    val mimeType: String,
    val size: Long,
    val isSelected: Boolean = false,
    val createdTime: Long = 0,
    val localUri: String,
    val markedAsDeleted: Boolean = false,
    val generatedListingId: String? = null,
    val selectedForListing: Boolean = false,
    val content: String = "",
) {

    /**
     * Stored by its code in the attachment_type column.
     */
    enum class AttachmentType(val code: Int) {
        CV(0),
        OTHER(1);

        companion object {
            /**
             * Returns the first type whose code matches, so 0 gives CV and 1 gives OTHER; any
             * other code throws NoSuchElementException.
             */
            fun fromCode(code: Int): AttachmentType = values().first { it.code == code }
        }
    }
}
