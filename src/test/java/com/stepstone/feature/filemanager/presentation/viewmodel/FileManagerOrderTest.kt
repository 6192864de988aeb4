/*
 * Pins the rules the file list sorts and filters by, using four PDF attachments that differ only
 * in name, state and creation time. It also checks that SCDbAttachmentMapper keeps a model's
 * fields through a database round trip.
 */
package com.stepstone.feature.filemanager.presentation.viewmodel

import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import app.model.SCFileInfoPresentationModel.AttachmentState
import com.stepstone.feature.filemanager.data.mapper.SCDbAttachmentMapper
import entity.Attachment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FileManagerOrderTest {

    private fun file(uuid: String, state: AttachmentState, created: Long, type: String = "CV") =
        FileInfoPresentationModel(AttachmentModel(uuid = uuid, serverId = "s-$uuid", label = "$uuid.pdf", type = type, createdTime = created, mimeType = "application/pdf", size = 10, localUri = "content://files/$uuid"), state, 0)

    @Test
    fun `the file list shows files being uploaded first, then idle ones, then the newest first`() {
        // The asserted order puts the uploading file first, then the idle one, then uploaded files
        // newest first. The idle file (created 2) precedes new (created 3), so state outranks
        // date.
        val order = ThenByDateComparator(LoadingFirstComparator(SelectedFirstComparator()))
        val files = listOf(
            file("old", AttachmentState.UploadedState, 1),
            file("idle", AttachmentState.IdleState, 2),
            file("new", AttachmentState.UploadedState, 3),
            file("sending", AttachmentState.UploadingState, 0)
        )

        assertEquals(listOf("sending", "idle", "new", "old"), files.sortedWith(order).map { it.userAttachmentModel.uuid })
        // Of these four files, IsSelectedFilter keeps only the uploading one, and
        // IsNotLoadingFilter drops only the idle one.
        assertEquals(listOf("sending"), files.filter(IsSelectedFilter).map { it.userAttachmentModel.uuid })
        assertEquals(listOf("old", "new", "sending"), files.filter(IsNotLoadingFilter).map { it.userAttachmentModel.uuid })
    }

    @Test
    fun `a stored file keeps its fields, and only the uploading state survives the round trip`() {
        val mapper = SCDbAttachmentMapper()
        val uploading = file("a", AttachmentState.UploadingState, 5, type = "OTHER")

        // An uploading model comes back equal in every field.
        assertEquals(uploading, mapper.attachmentToDocument(mapper.toAttachment(uploading)))
        // The idle state does not survive storage: it is read back as uploaded.
        assertEquals(AttachmentState.UploadedState, mapper.attachmentToDocument(mapper.toAttachment(file("b", AttachmentState.IdleState, 5))).state)
        assertEquals(Attachment.AttachmentType.CV, mapper.toAttachment(file("c", AttachmentState.IdleState, 5)).type)
        // The type string must match an AttachmentType name exactly, case included, so lowercase
        // "cv" throws.
        assertThrows(IllegalArgumentException::class.java) { mapper.toAttachment(file("d", AttachmentState.IdleState, 5, type = "cv")) }
    }
}
