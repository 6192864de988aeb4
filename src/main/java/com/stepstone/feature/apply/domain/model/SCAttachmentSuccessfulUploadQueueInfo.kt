package com.stepstone.feature.apply.domain.model

/**
 * How far the upload of an application's attachments has come: how many of them are uploaded, of
 * how many in all.
 */
data class SCAttachmentSuccessfulUploadQueueInfo(
    val successfulUploads: Int,
    val totalUploads: Int
)
