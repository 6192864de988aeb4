/*
 * Works on the files behind attachments. It reads a Uri's name, size, content and extension,
 * creates, copies, renames and deletes files, converts AttachmentModel values, and checks names
 * and sizes. Storage work mostly returns Single or Completable. createTextFile, getCachedFile,
 * getFileExtension, getAttachmentTypeCode and the checks return their value directly.
 * updateFileContent and deleteFileFromStorage also take the caller's ActivityResultLauncher for
 * IntentSenderRequest, so they can start an IntentSender through that caller.
 */
package app.api

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import io.reactivex.Completable
import io.reactivex.Single
import model.FileInfoModel
import model.PickedFileModel
import app.model.AttachmentModel as UserAttachmentModel
import java.io.File

interface FileAttachmentRepository {
    fun readFileName(uri: Uri): Single<String>

    fun getFileSize(uri: Uri): Single<Long>

    fun readFileContent(uri: Uri): Single<String>

    fun renameFile(
        file: File,
        uri: Uri,
        content: String,
        newTitle: String,
    ): Single<FileInfoModel>

    fun convertAttachment(userAttachmentModel: UserAttachmentModel): Single<FileInfoModel>

    fun createUserAttachment(
        uri: Uri,
        type: String,
    ): Single<UserAttachmentModel>

    fun getFileForAttachment(
        userAttachmentModel: UserAttachmentModel,
    ): Single<File>

    /**
     * Returns the File directly, while createTextAttachment takes the same four arguments and
     * emits a FileInfoModel through a Single.
     */
    fun createTextFile(
        text: String,
        fileUuid: String,
        fileName: String,
        fileType: String,
    ): File

    fun createTextAttachment(
        content: String,
        fileUuid: String,
        fileName: String,
        fileType: String,
    ): Single<FileInfoModel>

    /**
     * Emits a PickedFileModel rather than the FileInfoModel that the other creators give.
     */
    fun copyPickedFile(
        filePickerUri: Uri,
        fileUuid: String,
        fileName: String,
        fileType: String,
    ): Single<PickedFileModel>

    fun getAttachmentTypeCode(attachmentType: String): Int
    fun isFileNameValid(fileName: String): Boolean
    /**
     * The total of earlier attachments comes in as its own argument, so the caller keeps that
     * running sum.
     */
    fun isWithinAttachmentLimit(
        totalPreviousAttachmentsSize: Long,
        fileSize: Long,
    ): Boolean

    fun isSizeAllowed(sizeInBytes: Long): Boolean
    fun isSizeWithinLimit(sizeInBytes: Long): Boolean

    fun updateFileContent(
        file: File,
        fileUuid: String,
        fileType: String,
        content: String,
        uri: Uri,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ): Single<FileInfoModel>

    fun deleteFileFromStorage(
        file: File,
        uri: Uri,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ): Completable

    fun getCachedFile(
        userAttachmentModel: UserAttachmentModel,
    ): File

    fun getFileExtension(
        uri: Uri,
    ): String

    /**
     * Identifies the file by type and uuid alone, unlike deleteFileFromStorage, which needs the
     * File, its Uri and a launcher.
     */
    fun deleteFile(
        type: String,
        fileUuid: String,
    ): Completable
}
