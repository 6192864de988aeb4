/*
 * Upload parameters: an optional Uri, a type defaulting to "CV", and a previous attachments size
 * defaulting to -1.
 */
package jobapplication.model

import android.net.Uri

data class SCUploadFileParamsModel(
    val uri: Uri? = null,
    val attachmentType: String = "CV",
    val totalPreviousAttachmentsSize: Long = -1
)
