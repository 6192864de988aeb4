/*
 * One Robolectric test for GetOrDownloadCoverLetterUseCase: a text file is uploaded through
 * FileAttachmentRepository while signed in to a JobsApiServer, and then the local file is deleted.
 * The use case is then run on the uploaded attachment, and the only way it can return the original
 * text is by fetching it from the server. tearDown closes the server and resets Toothpick after
 * the test.
 */
package com.stepstone.feature.coverletter.domain.interactor

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.api.FileAttachmentRepository
import app.model.FileInfoPresentationModel
import app.model.SCFileInfoPresentationModel.AttachmentState
import backend.JobsApiServer
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.installed.SCInstalledTestApplication
import com.stepstone.installed.await
import com.stepstone.installed.signIn
import com.stepstone.installed.useStandIn
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Toothpick
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class GetOrDownloadCoverLetterUseCaseTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = JobsApiServer().apply { addUser("ann@example.com", "secret") }

    @After
    fun tearDown() {
        server.close()
        Toothpick.reset()
    }

    @Test
    fun `a cover letter whose local copy is gone is downloaded from the server before it is handed out`() {
        useStandIn(server, "de")
        ServiceLocator[SCSessionUtil::class.java].setLoginToken(signIn(server))
        val files = ServiceLocator[FileAttachmentRepository::class.java]
        val letter = File(app.cacheDir, "Letter.txt").apply { writeText("Dear team") }
        // await blocks until the upload's result arrives; the copy handed on carries uuid
        // "letter-1" in place of the one returned.
        val uploaded = await(files.createUserAttachment(Uri.fromFile(letter), "OTHER")).copy(uuid = "letter-1")
        // With the local copy removed, a Success holding "Dear team" proves the use case
        // downloaded the file instead of reusing the deleted one.
        letter.delete()

        val result = await(ServiceLocator[GetOrDownloadCoverLetterUseCase::class.java]
            .buildUseCaseSingle(FileInfoPresentationModel(uploaded, AttachmentState.UploadedState, 0)))

        // If the result is any other Result type, this cast throws and fails the test.
        val success = result as GetOrDownloadCoverLetterUseCase.Result.Success
        assertEquals("Dear team", success.file.readText())
    }
}
