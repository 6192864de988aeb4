/*
 * Holds one attachment as the attachments API sends it, with Moshi reading each property from the
 * JSON key of the same name. Only updatedAt may be null.
 */
package com.stepstone.profile.attachments.repository.networking.dto

import com.squareup.moshi.Json

data class AttachmentDto(
    @Json(name = "attachmentId")
    val attachmentId: String,

    @Json(name = "type")
    val type: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "mimeType")
    val mimeType: String,

    @Json(name = "size")
    val size: Long,

    @Json(name = "primary")
    val primary: Boolean,

    @Json(name = "checksum")
    val checksum: String,

    @Json(name = "createdAt")
    val createdAt: String,

    @Json(name = "updatedAt")
    val updatedAt: String?,

    @Json(name = "filePath")
    val filePath: String,

    @Json(name = "sourceSystem")
    val sourceSystem: String,
) {

    /**
     * Produced from domain document types by the mapper. The reverse mapping reads the raw type
     * string instead of this enum.
     */
    enum class AttachmentType {
        Cv,
        Other,
    }
}
