/*
 * Converts attachments in both directions along one chain, AttachmentModel to UploadedAttachment
 * to TypedIdApi. Only the id and the type are copied, and the overload is picked by the argument's
 * type.
 */
package com.stepstone.feature.apply.data.mapper

import app.model.AttachmentModel
import com.stepstone.base.api.TypedIdApi
import javax.inject.Singleton
import jobapplication.model.UploadedAttachment

@Singleton
class SCAttachmentMapper {

    fun transform(userAttachmentModel: AttachmentModel) =
        UploadedAttachment(
            id = userAttachmentModel.serverId,
            type = userAttachmentModel.type
        )

    fun transform(attachment: UploadedAttachment) = TypedIdApi(
        id = attachment.id,
        type = attachment.type
    )

    /**
     * A null list gives null, not an empty list, and an empty list gives an empty list.
     */
    fun mapUserAttachments(attachments: List<AttachmentModel>?) = attachments?.map { transform(it) }
    fun mapApiAttachments(attachments: List<UploadedAttachment>?) = attachments?.map { transform(it) }
}
