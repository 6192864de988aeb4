/*
 * Deletes a local cover letter file through the attachment repository. The file, its URI and a
 * launcher for IntentSender requests travel together in one Params value.
 */
package com.stepstone.feature.coverletter.domain.interactor

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.api.FileAttachmentRepository
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import java.io.File
import toothpick.InjectConstructor

@InjectConstructor
class RemoveLocalFileUseCase(
    threadExecutor: BackgroundExecutor,
    postExecutionThread: SchedulerProvider,
    rxFactory: SCRxFactory,
    private val attachmentRepository: FileAttachmentRepository
) : CompletableUseCase<RemoveLocalFileUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Null params yield a failed Completable carrying IllegalArgumentException, and the repository
     * is never called. Otherwise the repository's Completable is returned unchanged.
     */
    override fun buildUseCaseCompletable(params: Params?): Completable =
        params?.let { attachmentRepository.deleteFileFromStorage(it.file, it.uri, it.launcher) }
            ?: Completable.error(IllegalArgumentException("No Params provided!"))

    data class Params(val file: File, val uri: Uri, val launcher: ActivityResultLauncher<IntentSenderRequest>)
}
