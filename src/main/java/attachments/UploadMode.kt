/*
 * There are only two modes, and AttachmentsState starts with UPLOAD as its default.
 */
package attachments

/**
 * Whether a picked CV is added next to the others or replaces the one the user has.
 */
enum class UploadMode {
    UPLOAD,
    REPLACE,
}
