package datamodel

/**
 * A file attached to the stored user (see [UserDataModel]).
 */
data class AttachmentDataModel(
    val uuid: String = "",
    val serverId: String = "",
    val label: String = "",
    val type: String? = null,
    val createdTime: Long? = null,
    val mimeType: String? = null,
    val size: Long = 0
)
