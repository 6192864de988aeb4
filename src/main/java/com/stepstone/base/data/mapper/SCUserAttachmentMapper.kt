/*
 * Converts attachments between the API model, the app model and AttachmentDataModel. Models built
 * from API data take their uuid from idGenerator and store the API id as serverId. Conversions
 * between the app model and AttachmentDataModel copy the uuid and every other field unchanged, so
 * a uuid survives a round trip through storage.
 */
package com.stepstone.base.data.mapper

import app.model.AttachmentModel
import com.stepstone.base.api.AttachmentApi
import com.stepstone.base.core.common.SCIdGenerator
import datamodel.AttachmentDataModel
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCUserAttachmentMapper(
    private val idGenerator: SCIdGenerator
) {

    fun toAttachments(userAttachmentApiList: List<AttachmentApi>?): List<AttachmentModel> =
        if (userAttachmentApiList.isNullOrEmpty()) {
            listOf()
        } else {
            userAttachmentApiList.map { toAttachment(it) }
        }

    fun toAttachmentDataModel(attachmentModel: AttachmentModel): AttachmentDataModel =
        AttachmentDataModel(
            uuid = attachmentModel.uuid,
            serverId = attachmentModel.serverId,
            label = attachmentModel.label,
            type = attachmentModel.type,
            createdTime = attachmentModel.createdTime,
            mimeType = attachmentModel.mimeType,
            size = attachmentModel.size
        )

    /**
     * The uuid comes from idGenerator, not from the API. The API id is kept as serverId.
     */
    fun toAttachment(attachmentApi: AttachmentApi): AttachmentModel = AttachmentModel(
        uuid = idGenerator.generateId(),
        serverId = attachmentApi.id,
        label = attachmentApi.label,
        type = attachmentApi.type,
        createdTime = attachmentApi.createdTime,
        mimeType = attachmentApi.mimeType,
        size = attachmentApi.size
    )

    fun toAttachmentFromData(attachmentDataModel: AttachmentDataModel): AttachmentModel =
        AttachmentModel(
            uuid = attachmentDataModel.uuid,
            serverId = attachmentDataModel.serverId,
            label = attachmentDataModel.label,
            type = attachmentDataModel.type,
            createdTime = attachmentDataModel.createdTime,
            mimeType = attachmentDataModel.mimeType,
            size = attachmentDataModel.size
        )

    /**
     * Builds the model exactly as toAttachment does, including asking idGenerator for the uuid.
     */
    fun toAttachmentCopy(attachmentApi: AttachmentApi): AttachmentModel = AttachmentModel(
        uuid = idGenerator.generateId(),
        serverId = attachmentApi.id,
        label = attachmentApi.label,
        type = attachmentApi.type,
        createdTime = attachmentApi.createdTime,
        mimeType = attachmentApi.mimeType,
        size = attachmentApi.size
    )
}
