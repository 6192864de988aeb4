/*
 * Exposes the given extension list and megabyte limit, unchanged, as allowedExtensions and
 * maxSize.
 */
package cx

/**
 * Which files may be uploaded: the allowed extensions and the largest size in megabytes.
 */
class SupportedAttachmentsDetails(
    supportedFileExtensions: List<String>,
    maxFileSizeMb: Int,
) {
    val allowedExtensions: List<String> = supportedFileExtensions
    val maxSize: Int = maxFileSizeMb
}
