package app.model

import java.io.Serializable

/**
 * Represents a file that has been uploaded from a device.
 *
 * @param uuid is the identifier of this attachment.
 * @param serverId is the identifier given to this attachment by the server.
 * @param label is attachment label.
 * @param mimeType is the mime type associated with uploaded file.
 * @param localUri is the path or URI of current uploaded file in device.
 * @param content is the content of the attachment.
 * @param markedAsDeleted indicates that the current attachment has been marked for deletion.
 *
 */
data class AttachmentModel(
        val uuid: String,
        val serverId: String,
        val label: String,
        val type: String? = null,
        val createdTime: Long? = null,
        val mimeType: String? = null,
        val size: Long,
        val localUri: String? = null,
        val markedAsDeleted: Boolean = false,
        val content: String = "",
        val generatedListingId: String? = null,
        val selectedForListing: Boolean = false
) : Serializable {

    /**
     * Prints every field, including the full content string, so log lines grow with the attachment
     * content.
     */
    override fun toString(): String {
        return "SCUserAttachmentModel(uuid=$uuid, serverId=$serverId, label=$label, type=$type, createdTime=$createdTime, mimeType=$mimeType, size=$size, localUri=$localUri, markedAsDeleted=$markedAsDeleted, content=$content, generatedListingId=$generatedListingId, selectedForListing=$selectedForListing)"
    }
}
