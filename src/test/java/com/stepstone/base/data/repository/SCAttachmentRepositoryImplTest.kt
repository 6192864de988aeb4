/*
 * Tests the FileAttachmentRepository bound by the application modules, driving it through
 * SCSaveAttachmentLocallyUseCase and SCValidateFileUseCase. A Toothpick scope opened for this test
 * instance supplies the repository and is closed after each test. Files are written to the cache
 * directory and passed as file URIs. The same-thread executor and trampoline scheduler let
 * blockingGet return each result directly.
 */
package com.stepstone.base.data.repository

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.api.FileAttachmentRepository
import app.model.AttachmentModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.SCBaseFlavoredApplicationModule
import com.stepstone.base.db.di.SCDatabaseModule
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase
import com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase.ValidationResult
import com.stepstone.feature.filemanager.domain.interactor.SCSaveAttachmentLocallyUseCase
import com.stepstone.installed.di.GlobalConfigurationModule
import com.stepstone.networking.di.NetworkingModule
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SCAttachmentRepositoryImplTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Keyed by the test instance, so tearDown closes exactly this scope.
     */
    private val scope = Toothpick.openScope(this).installModules(
        GlobalConfigurationModule(), SCDatabaseModule(), NetworkingModule(), SCBaseFlavoredApplicationModule(application)
    )
    // the repository as the application module binds it
    private val attachments = scope.getInstance(FileAttachmentRepository::class.java)
    private val executor = BackgroundExecutor { it.run() }
    private val mainThread = SchedulerProvider { Schedulers.trampoline() }

    @After
    fun tearDown() = Toothpick.closeScope(this)

    @Test
    fun `a picked file is copied into the app's storage, opened from there and deleted with its attachment`() {
        // Four known bytes, so both the copied size and the content can be checked exactly.
        val picked = File(application.cacheDir, "picked.pdf").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val save = SCSaveAttachmentLocallyUseCase(attachments, executor, mainThread, SCRxFactory())

        // The cast fails the test if any other SaveResult comes back.
        val saved = save.buildUseCaseSingle(
            SCSaveAttachmentLocallyUseCase.Params(Uri.fromFile(picked), "uuid-1", "cv.pdf", "CV")
        ).blockingGet() as SCSaveAttachmentLocallyUseCase.SaveResult.SavedFileInfo

        // localUri points at the copy in app storage, not at the picked file.
        val copy = File(saved.localUri.path!!)
        assertEquals(4L, saved.fileSizeInBytes)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), copy.readBytes())
        // A model with the same uuid, label, type and size resolves to the copied file, even with
        // an empty serverId.
        val attachment = AttachmentModel(uuid = "uuid-1", serverId = "", label = "cv.pdf", type = "CV", size = 4)
        assertEquals(copy, attachments.getCachedFile(attachment))

        // Deleting by type and uuid removes the copy from disk.
        attachments.deleteFile("CV", "uuid-1").blockingAwait()
        assertFalse(copy.exists())
    }

    @Test
    fun `a file to attach needs an allowed extension and must fit the single and the total size limit`() {
        val validate = SCValidateFileUseCase(executor, mainThread, SCRxFactory(), attachments)
        // Every size below is in bytes.
        val megabyte = 1024L * 1024L
        // An uppercase DOCX extension is accepted, as the first check shows.
        val letter = File(application.cacheDir, "letter.DOCX").apply { writeBytes(ByteArray(megabyte.toInt())) }
        val program = File(application.cacheDir, "letter.exe").apply { writeBytes(ByteArray(1)) }

        // totalSoFar is the number of bytes already attached, checked together with this file's
        // size.
        fun check(file: File, totalSoFar: Long) =
            validate.buildUseCaseSingle(SCValidateFileUseCase.Params(totalSoFar, Uri.fromFile(file))).blockingGet()

        assertEquals(ValidationResult.Valid, check(letter, 0))
        assertEquals(ValidationResult.InvalidFileName, check(program, 0))
        // A 1 MB file with 20 MB already attached exceeds the total limit.
        assertEquals(ValidationResult.TotalSizeExceeded, check(letter, 20 * megabyte))
        // Rewritten to 5 MB plus one byte, so with nothing attached the single-file limit fails.
        letter.writeBytes(ByteArray((5 * megabyte + 1).toInt()))
        assertEquals(ValidationResult.FileTooLarge, check(letter, 0))
        // A file that was never written gives Failure.
        assertEquals(ValidationResult.Failure, check(File(application.cacheDir, "missing.pdf"), 0))
    }
}
