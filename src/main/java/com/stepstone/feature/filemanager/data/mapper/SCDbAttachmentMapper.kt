/*
 * Converts between the presentation model FileInfoPresentationModel and the stored Attachment
 * entity, in both directions, for one item or for a whole list. The list methods run each element
 * through the single-item conversions, so the result keeps the input's size and order. The type
 * string and the AttachmentType enum are translated by stringToAttachmentType and
 * attachmentTypeToString. Both accept only CV and OTHER and throw IllegalArgumentException for
 * anything else, null included. The class holds no state, so the one singleton instance can be
 * shared.
 */
package com.stepstone.feature.filemanager.data.mapper

import app.model.SCFileInfoPresentationModel

import entity.Attachment
import app.extensions.exhaustive
import javax.inject.Inject
import javax.inject.Singleton
import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import app.model.SCFileInfoPresentationModel.AttachmentState

@Singleton
class SCDbAttachmentMapper @Inject constructor() {

    /**
     * An empty input gives an empty list, but a single element with an unrecognized type throws
     * and stops the whole conversion.
     */
    fun documentsToAttachments(
        otherDocuments: List<FileInfoPresentationModel>
    ) = otherDocuments.map { documentToAttachment(it) }

    /**
     * A null mime type or local URI becomes an empty string and a null creation time becomes 0, so
     * the entity never holds nulls there. Only UploadingState sets isSelected; every other state
     * maps to false.
     */
    private fun documentToAttachment(
        otherDocument: FileInfoPresentationModel
    ): Attachment {
        // The type argument is evaluated before the entity is built, so a type other than "CV" or
        // "OTHER" throws IllegalArgumentException before any Attachment exists.
        return Attachment(
            uuid = otherDocument.userAttachmentModel.uuid,
            serverId = otherDocument.userAttachmentModel.serverId,
            label = otherDocument.userAttachmentModel.label,
            type = stringToAttachmentType(otherDocument.userAttachmentModel.type),
            mimeType = otherDocument.userAttachmentModel.mimeType ?: "",
            size = otherDocument.userAttachmentModel.size,
            isSelected = otherDocument.state == SCFileInfoPresentationModel.AttachmentState.UploadingState,
            createdTime = otherDocument.userAttachmentModel.createdTime ?: 0,
            localUri = otherDocument.userAttachmentModel.localUri ?: "",
            markedAsDeleted = otherDocument.userAttachmentModel.markedAsDeleted,
            generatedListingId = otherDocument.userAttachmentModel.generatedListingId,
            selectedForListing = otherDocument.userAttachmentModel.selectedForListing,
            content = otherDocument.userAttachmentModel.content
        )
    }

    /**
     * Exposes the private single-item conversion unchanged, so it has the same null defaults and
     * the same throwing rule.
     */
    fun toAttachment(otherDocument: FileInfoPresentationModel): Attachment =
        documentToAttachment(otherDocument)

    /**
     * Keeps list order, and every entity's type must be CV or OTHER or the call throws.
     */
    fun attachmentsToDocuments(
        attachments: List<Attachment>
    ) = attachments.map { attachmentToDocument(it) }

    /**
     * The third constructor argument is always passed as 0, and a null entity type reaches the
     * else branch of attachmentTypeToString and throws.
     */
    fun attachmentToDocument(
        attachment: Attachment
    ): FileInfoPresentationModel {
        // isSelected maps back to UploadingState and false to UploadedState, so a round trip
        // keeps only that one flag of the original state.
        return FileInfoPresentationModel(
            userAttachmentModel = AttachmentModel(
                uuid = attachment.uuid,
                serverId = attachment.serverId,
                label = attachment.label,
                type = attachmentTypeToString(attachment.type),
                createdTime = attachment.createdTime,
                mimeType = attachment.mimeType,
                size = attachment.size,
                localUri = attachment.localUri,
                markedAsDeleted = attachment.markedAsDeleted,
                generatedListingId = attachment.generatedListingId,
                selectedForListing = attachment.selectedForListing,
                content = attachment.content
            ),
            state = if (attachment.isSelected) AttachmentState.UploadingState else AttachmentState.UploadedState,
            0
        )
    }

    /**
     * Matches exact, case-sensitive strings: "CV" gives CV, while "Cv", "" or null fall to the
     * else branch and throw.
     */
    fun stringToAttachmentType(type: String?) = when (type) {
        "CV" -> Attachment.AttachmentType.CV
        "OTHER" -> Attachment.AttachmentType.OTHER
        else -> throw IllegalArgumentException("attachment type is not recognized")
    }.exhaustive

    /**
     * Inverse of stringToAttachmentType. The parameter is nullable, and a null value falls to the
     * else branch and throws.
     */
    private fun attachmentTypeToString(type: Attachment.AttachmentType?) = when (type) {
        Attachment.AttachmentType.CV -> "CV"
        Attachment.AttachmentType.OTHER -> "OTHER"
        else -> throw IllegalArgumentException("attachment type is not recognized")
    }.exhaustive

}
