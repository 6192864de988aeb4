/*
 * Builds SCFileManagerViewModel with its real use cases over objects made by stub. Each of these
 * answers the method names listed beside it and records what the view model sends: merged collects
 * attachments passed to mergeAttachment, and events collects tracking calls. The executor runs
 * tasks on the calling thread and the scheduler is trampoline, so each use case completes inside
 * the call; listed() then idles the main looper and reads the file list. The test selects the CV
 * type, checks the order, removes one file and checks the list, the merged record and the tracking
 * calls.
 */
package com.stepstone.feature.filemanager.presentation.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.AttachmentRepository
import app.api.FileAttachmentRepository
import app.api.ListingAnalyticsTracker
import app.api.ListingRepository2
import app.api.RemoteConfigStore
import app.listings.ListingsView
import app.listings.MessageView
import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import app.model.SCFileInfoPresentationModel.AttachmentState
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import com.stepstone.base.core.common.SCIdGenerator
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.util.SCAttachmentTypeResolver
import com.stepstone.base.util.analytics.SCFileFormatStringProvider
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.filemanager.domain.interactor.GetOrDownloadFileUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetAttachmentFilesWithTypeUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetFileInfoUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCSaveAttachmentLocallyUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCSendFileAndSaveServerIdUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFileUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFilesUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCValidateFileNotEmptyUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCValidateTotalFilesSizeUseCase
import com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider
import com.stepstone.installed.installTrackerManager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
class SCFileManagerViewModelTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val executor = BackgroundExecutor { it.run() }
    private val mainThread = SchedulerProvider { Schedulers.trampoline() }
    private val rx = SCRxFactory()
    private val merged = mutableListOf<FileInfoPresentationModel>()
    private val events = mutableListOf<String>()

    /**
     * The two CVs differ only in uuid and createdTime, and createdTime decides their order, so
     * "new" (2) is listed above "old" (1).
     */
    private fun file(uuid: String, created: Long) = FileInfoPresentationModel(
        AttachmentModel(uuid = uuid, serverId = "s-$uuid", label = "$uuid.pdf", type = "CV", createdTime = created, size = 10),
        AttachmentState.UploadedState,
        0
    )

    private val oldCv = file("old", 1)
    private val newCv = file("new", 2)

    @Before
    fun setUp() = installTrackerManager(application)

    @After
    fun tearDown() = Toothpick.reset()

    private fun viewModel(): SCFileManagerViewModel {
        // Every file reports the pdf extension.
        val fileRepository = stub<FileAttachmentRepository>("getFileExtension" to { _ -> "pdf" })
        // getAttachmentsByType filters the two CVs by the type in args[0], so any type other than
        // "CV" yields an empty list; getDownloads returns both.
        val storedFiles = stub<ListingRepository2>(
            "getAttachmentsByType" to { args -> Single.just(listOf(oldCv, newCv).filter { it.userAttachmentModel.type == args[0] }) },
            "getDownloads" to { _ -> Single.just(listOf(oldCv, newCv)) }
        )
        // mergeAttachment records the model it receives and completes at once, so removals can be
        // checked through merged.
        val attachments = stub<AttachmentRepository>("mergeAttachment" to { args -> merged += args[0] as FileInfoPresentationModel; Completable.complete() })
        // The arguments are positional, so their order must follow SCFileManagerViewModel's
        // parameter list.
        return SCFileManagerViewModel(
            SCGetFileInfoUseCase(executor, mainThread, rx, fileRepository),
            SCSaveAttachmentLocallyUseCase(fileRepository, executor, mainThread, rx),
            SCValidateTotalFilesSizeUseCase(fileRepository),
            SCValidateFileNotEmptyUseCase(fileRepository),
            SCSendFileAndSaveServerIdUseCase(executor, mainThread, rx, fileRepository, attachments, stub<ListingAnalyticsTracker>(), SCAttachmentTypeResolver()),
            SCIdGenerator(),
            SCFileFormatStringProvider(application, stub<RemoteConfigStore>()),
            stub<MessageView>("trackPageView" to { args -> events += "page ${args[0]}" }),
            stub<ListingsView>("logFileRemoved" to { args -> events += "removed cv=${args[0]}" }),
            fileRepository,
            SCStoreAttachmentFilesUseCase(executor, mainThread, rx, storedFiles),
            SCStoreAttachmentFileUseCase(executor, mainThread, rx, storedFiles),
            SCGetAttachmentFilesWithTypeUseCase(executor, mainThread, rx, storedFiles),
            SCRemoveAttachmentUseCase(executor, mainThread, rx, attachments, storedFiles),
            SCFileIconProvider(fileRepository),
            SCGetSelectedAttachmentFilesUseCase(executor, mainThread, rx, storedFiles),
            GetOrDownloadFileUseCase(executor, mainThread, rx, fileRepository)
        ).apply { getFileInfoLiveData().observeForever { } }
    }

    private fun SCFileManagerViewModel.listed(): List<String> {
        // Idling delivers values posted to the main looper before the list is read, and orEmpty
        // turns a missing value into an empty list.
        ShadowLooper.idleMainLooper()
        return getFileInfoLiveData().value.orEmpty().map { it.userAttachmentModel.uuid }
    }

    @Test
    fun `the file manager lists the stored CVs, newest first, and deletes one`() {
        val viewModel = viewModel()

        // With "CV" selected, the list is filled from getAttachmentsByType; the second argument is
        // null here.
        viewModel.selectAttachmentType("CV", null)
        viewModel.logAttachmentTypeSelected()
        assertEquals(listOf("new", "old"), viewModel.listed())

        // The exact object shown in the list is the one passed to removeFile.
        val shownOld = viewModel.getFileInfoLiveData().value!!.single { it.userAttachmentModel.uuid == "old" }
        viewModel.removeFile(shownOld)

        assertEquals(listOf("new"), viewModel.listed())
        // The removal is recorded as a single merge of the old file with markedAsDeleted set.
        assertEquals(listOf("old"), merged.map { it.userAttachmentModel.uuid })
        assertEquals(true, merged.single().userAttachmentModel.markedAsDeleted)
        // The page view carries the selected type, and the removal call carries true for this CV.
        assertEquals(listOf("page CV", "removed cv=true"), events)
    }
}
