/*
 * Checks LegacyAttachmentsLocalRepository over a fake ListingRepository2 backed by an in-memory
 * list. An uploaded file is stored with its uuid, type name and uploading state. A removal by uuid
 * drops only that entry. A failing store turns the upload into a failed Result with nothing kept.
 * In the fake, deleteAttachment appends a file unless storingFails is set, and getFileSize removes
 * one and answers 1 or 0. The list getters hand out stored itself, except getListings, which
 * returns a copy.
 */
package com.stepstone.installed.harmonizedappadapters

import app.api.ListingRepository2
import app.model.FileInfoPresentationModel
import app.model.SCFileInfoPresentationModel
import domain.DomainAttachment
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LegacyAttachmentsLocalRepositoryTest {

    private val stored = mutableListOf<FileInfoPresentationModel>()
    /**
     * Set per test; when true, the fake's store throws before anything is added.
     */
    private var storingFails = false

    private val fileManagerRepository = object : ListingRepository2 {
        override fun getListings(): List<FileInfoPresentationModel> = stored.toList()
        override fun clearCache(param: String) = Unit
        override fun getAttachments(listingId: String): Single<List<FileInfoPresentationModel>> = Single.just(stored)
        override fun uploadAttachments(attachments: List<FileInfoPresentationModel>): Completable = Completable.complete()
        override fun getAttachmentsByType(type: String, listingId: String?): Single<List<FileInfoPresentationModel>> = Single.just(stored)
        override fun getFileSize(file: FileInfoPresentationModel): Single<Int> =
            Single.fromCallable { if (stored.remove(file)) 1 else 0 }
        override fun getAll(): Single<List<FileInfoPresentationModel>> = Single.just(stored)
        override fun getDownloads(listingId: String?): Single<List<FileInfoPresentationModel>> = Single.just(stored)
        override fun deleteAttachment(file: FileInfoPresentationModel): Completable = Completable.fromAction {
            // The exception comes out as the Completable's error when it is subscribed, not at the
            // call itself.
            if (storingFails) throw IllegalStateException("disk full")
            stored += file
        }
    }

    private val repository = LegacyAttachmentsLocalRepository(fileManagerRepository)

    @Test
    fun uploadedAttachmentIsStoredAndRemovedByItsId() {
        // A real temp file with content, deleted when the JVM exits.
        val file = File.createTempFile("resume", ".pdf").apply { writeText("cv"); deleteOnExit() }

        // uploadAttachment returns a Kotlin Result; isSuccess means the store completed.
        assertTrue(repository.uploadAttachment(file, "a1", DomainAttachment.DocumentType.CV, selected = true).isSuccess)
        // This result is not checked; the second entry is there so the removal can be seen to
        // leave it in place.
        repository.uploadAttachment(file, "a2", DomainAttachment.DocumentType.OTHER, selected = false)

        // single fails if a1 was stored twice or not at all.
        val first = stored.single { it.userAttachmentModel.uuid == "a1" }
        // The CV document type is stored as the string "CV".
        assertEquals("CV", first.userAttachmentModel.type)
        assertEquals(SCFileInfoPresentationModel.AttachmentState.UploadingState, first.state)

        repository.removeAttachment("a1")
        // Only a2 is left, so the removal went by uuid and touched nothing else.
        assertEquals(listOf("a2"), stored.map { it.userAttachmentModel.uuid })
    }

    @Test
    fun uploadReportsAFailedStore() {
        storingFails = true

        // A file that was never created. With storingFails set, the result must be a failure and
        // the list must stay empty.
        val result = repository.uploadAttachment(File("missing.pdf"), "a1", DomainAttachment.DocumentType.CV, selected = false)

        assertTrue(result.isFailure)
        assertTrue(stored.isEmpty())
    }
}
