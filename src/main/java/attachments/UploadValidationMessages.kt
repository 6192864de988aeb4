package attachments

/**
 * Title and message of the dialog that tells why a picked file cannot be uploaded.
 */
data class UploadValidationMessages(
    val title: String,
    val message: String,
)
