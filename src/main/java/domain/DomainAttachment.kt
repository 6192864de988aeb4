/*
 * Holds a profile document as the domain layer sees it; copy(isLoading = true) marks the item
 * whose preview is loading.
 */
package domain

import java.util.Date

/**
 * A document stored in the user's profile (a CV or another document). isLoading marks the item
 * whose file is being fetched for preview.
 */
data class DomainAttachment(
    val attachmentId: String,
    val documentType: DocumentType,
    val name: String,
    val mimeType: String,
    val size: Long,
    val isPrimary: Boolean,
    val checksum: String,
    val createdAt: Date,
    val updatedAt: Date?,
    val filePath: String,
    val sourceSystem: String,
    val isLoading: Boolean = false,
) {
    /**
     * id and type are getters over attachmentId and documentType, so they always match those
     * fields, including in copies.
     */
    val id: String get() = attachmentId

    val type: DocumentType get() = documentType

    enum class DocumentType {
        CV,
        OTHER,
    }
}
