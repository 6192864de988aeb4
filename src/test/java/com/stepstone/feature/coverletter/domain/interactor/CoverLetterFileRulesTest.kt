/*
 * Exercises two file use cases, the cover-letter save and the attachment check, against a fake
 * FileAttachmentRepository. The fake writes real files into a temporary folder, compares sizes
 * with a byte limit and a running total given to its constructor, and lets a test change the
 * reported name, size and read failure between calls. The inline executor and trampoline scheduler
 * make each Single finish synchronously, so blockingGet and test() see the result at once. Members
 * the tests do not need throw through error, so any call to one fails the test.
 */
package com.stepstone.feature.coverletter.domain.interactor

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.api.FileAttachmentRepository
import app.model.AttachmentModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import model.FileInfoModel
import model.PickedFileModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CoverLetterFileRulesTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val executor = BackgroundExecutor { it.run() }
    private val mainThread = SchedulerProvider { Schedulers.trampoline() }

    @Test
    fun `a written cover letter is saved when it fits the size limit and refused when it does not`() {
        // The limit is 10 bytes: "Dear team" has 9 and fits, "A much longer letter" has 20 and is
        // refused.
        val files = FakeFiles(folder.root, limit = 10)
        val save = SaveOrUpdateCoverLetterLocallyUseCase(executor, mainThread, SCRxFactory(), files)

        val saved = save.buildUseCaseSingle(params("Dear team")).blockingGet() as UploadResult.Success
        assertEquals("Dear team", saved.file.readText())
        // The expected Success reuses the file's own lastModified and uri, so the comparison
        // checks uuid, content and type.
        assertEquals(UploadResult.Success("uuid-1", saved.file, "Dear team", saved.file.lastModified(), "COVER_LETTER", saved.uri), saved)

        // An oversized letter yields the InvalidFileSize result rather than an error.
        assertTrue(save.buildUseCaseSingle(params("A much longer letter")).blockingGet() is UploadResult.Failure.InvalidFileSize)
    }

    @Test
    fun `a failure while writing the letter ends as a general failure, not as an error`() {
        // The directory does not exist, so writing the file throws inside the fake.
        val files = FakeFiles(File(folder.root, "missing/dir"), limit = 100)
        val save = SaveOrUpdateCoverLetterLocallyUseCase(executor, mainThread, SCRxFactory(), files)

        // That failure comes back as a General result value.
        assertTrue(save.buildUseCaseSingle(params("Dear team")).blockingGet() is UploadResult.Failure.General)
        // Null params, by contrast, end the stream with an IllegalArgumentException.
        save.buildUseCaseSingle(null).test().assertError(IllegalArgumentException::class.java)
    }

    @Test
    fun `an attached file is checked by name first, then its own size, then the running total`() {
        // A single file may have up to 10 bytes, and all attachments together up to 15.
        val files = FakeFiles(folder.root, limit = 10, total = 15)
        val validate = SCValidateFileUseCase(executor, mainThread, SCRxFactory(), files)

        files.name = "cv.exe"
        files.size = 50
        // The bad name wins even though 50 bytes is also over the limit, so the name is checked
        // first.
        validate.buildUseCaseSingle(SCValidateFileUseCase.Params(10, Uri.EMPTY)).test().assertValue(SCValidateFileUseCase.ValidationResult.InvalidFileName)
        files.name = "cv.pdf"
        // With a valid name, 50 bytes exceeds the limit of 10.
        validate.buildUseCaseSingle(SCValidateFileUseCase.Params(10, Uri.EMPTY)).test().assertValue(SCValidateFileUseCase.ValidationResult.FileTooLarge)
        files.size = 8
        // 8 bytes fits the limit, but 10 already attached plus 8 gives 18, over the total of 15.
        validate.buildUseCaseSingle(SCValidateFileUseCase.Params(10, Uri.EMPTY)).test().assertValue(SCValidateFileUseCase.ValidationResult.TotalSizeExceeded)
        // With nothing attached, 0 plus 8 gives 8, within 15.
        validate.buildUseCaseSingle(SCValidateFileUseCase.Params(0, Uri.EMPTY)).test().assertValue(SCValidateFileUseCase.ValidationResult.Valid)
        files.failReads = true
        // A failed name read is reported as the Failure value, not as an error.
        validate.buildUseCaseSingle(SCValidateFileUseCase.Params(0, Uri.EMPTY)).test().assertValue(SCValidateFileUseCase.ValidationResult.Failure)
    }

    /**
     * Only content changes between calls; uuid, name, type and Action.Nothing stay fixed.
     */
    private fun params(content: String) = SaveOrUpdateCoverLetterLocallyUseCase.Params(
        content = content,
        fileUuid = "uuid-1",
        fileName = "letter.txt",
        fileType = "COVER_LETTER",
        action = SaveOrUpdateCoverLetterLocallyUseCase.Action.Nothing
    )

    /** Files on disk under one folder; the limits are in bytes. */
    private class FakeFiles(private val dir: File, private val limit: Long, private val total: Long = Long.MAX_VALUE) : FileAttachmentRepository {
        // Set by tests between calls to steer the validation.
        var name = "cv.pdf"
        var size = 0L
        var failReads = false

        // Only the name read can fail; the size is always returned.
        override fun readFileName(uri: Uri): Single<String> = if (failReads) Single.error(IllegalStateException()) else Single.just(name)
        override fun getFileSize(uri: Uri): Single<Long> = Single.just(size)
        override fun isFileNameValid(fileName: String) = fileName.endsWith(".pdf")
        // Inclusive, so a size equal to the limit passes.
        override fun isSizeWithinLimit(sizeInBytes: Long) = sizeInBytes <= limit
        // Inclusive as well; the default total of Long.MAX_VALUE leaves the running total
        // unchecked in the save tests.
        override fun isWithinAttachmentLimit(totalPreviousAttachmentsSize: Long, fileSize: Long) = totalPreviousAttachmentsSize + fileSize <= total
        // Builds the file through createTextFile and pairs it with a file uri, inside fromCallable
        // so a write failure becomes an error of the Single.
        override fun createTextAttachment(content: String, fileUuid: String, fileName: String, fileType: String): Single<FileInfoModel> =
            Single.fromCallable { createTextFile(content, fileUuid, fileName, fileType).let { FileInfoModel(it, Uri.fromFile(it)) } }
        // Overwrites any file of the same name in dir, and throws when dir does not exist.
        override fun createTextFile(text: String, fileUuid: String, fileName: String, fileType: String): File =
            File(dir, fileName).apply { writeText(text) }

        override fun readFileContent(uri: Uri): Single<String> = error("not used")
        override fun renameFile(file: File, uri: Uri, content: String, newTitle: String): Single<FileInfoModel> = error("not used")
        override fun convertAttachment(userAttachmentModel: AttachmentModel): Single<FileInfoModel> = error("not used")
        override fun createUserAttachment(uri: Uri, type: String): Single<AttachmentModel> = error("not used")
        override fun getFileForAttachment(userAttachmentModel: AttachmentModel): Single<File> = error("not used")
        override fun copyPickedFile(filePickerUri: Uri, fileUuid: String, fileName: String, fileType: String): Single<PickedFileModel> = error("not used")
        override fun getAttachmentTypeCode(attachmentType: String): Int = error("not used")
        override fun isSizeAllowed(sizeInBytes: Long): Boolean = error("not used")
        override fun updateFileContent(file: File, fileUuid: String, fileType: String, content: String, uri: Uri, launcher: ActivityResultLauncher<IntentSenderRequest>): Single<FileInfoModel> = error("not used")
        override fun deleteFileFromStorage(file: File, uri: Uri, launcher: ActivityResultLauncher<IntentSenderRequest>): Completable = error("not used")
        override fun getCachedFile(userAttachmentModel: AttachmentModel): File = error("not used")
        override fun getFileExtension(uri: Uri): String = error("not used")
        override fun deleteFile(type: String, fileUuid: String): Completable = error("not used")
    }
}
