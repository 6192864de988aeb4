package com.stepstone.profile.attachments.repository.networking.dto

import pd.e_2

/**
 * Attachment record as sent by the API; each field is bound to the JSON key of the same name, and
 * only updatedAt may be absent.
 */
data class AttachmentDto(
    @e_2(name = "attachmentId")
    val attachmentId: String,

    @e_2(name = "type")
    val type: String,

    @e_2(name = "name")
    val name: String,

    @e_2(name = "mimeType")
    val mimeType: String,

    @e_2(name = "size")
    val size: Long,

    @e_2(name = "primary")
    val primary: Boolean,

    @e_2(name = "checksum")
    val checksum: String,

    @e_2(name = "createdAt")
    val createdAt: String,

    @e_2(name = "updatedAt")
    val updatedAt: String?,

    @e_2(name = "filePath")
    val filePath: String,

    @e_2(name = "sourceSystem")
    val sourceSystem: String,
) {

    /**
     * Request-side document type; every domain type other than CV is sent as Other.
     */
    enum class AttachmentType {
        Cv,
        Other,
    }
}
