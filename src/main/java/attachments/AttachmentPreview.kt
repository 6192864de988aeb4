package attachments

import android.net.Uri

/**
 * A downloaded attachment ready to be opened: where the file is and its name.
 */
data class AttachmentPreview(
    val uri: Uri,
    val name: String,
)
