/*
 * Holds allowed file extensions, a size limit in megabytes and two display flags.
 */
package profile

class CvUploadConfig(
    val supportedFileExtensions: List<String>,
    val maxFileSizeMb: Int,
    val displayOtherDocuments: Boolean,
    val allowMultipleCvs: Boolean,
)
