package upload

import com.squareup.moshi.Json

/**
 * The server's answer to an attachment upload: the id the new attachment got.
 */
data class UploadAttachmentResponse(
    @Json(name = "id")
    val id: String,
)
