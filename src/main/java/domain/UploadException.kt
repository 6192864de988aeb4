/*
 * Both cases are singletons, so callers match them by type or identity.
 */
package domain

/**
 * Why a document could not be uploaded.
 */
sealed class UploadException : Exception() {
    object FileSizeLimitExceeded : UploadException()

    object Unknown : UploadException()
}
