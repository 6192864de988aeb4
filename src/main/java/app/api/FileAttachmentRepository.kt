package app.api

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import model.FileInfoModel
import model.PickedFileModel
import app.model.AttachmentModel as UserAttachmentModel
import java.io.File

/**
 * File reading, conversion, storage and limits for attachments.
 */
interface FileAttachmentRepository {
    fun readFileName(uri: Uri): p10.v_2<String>

    fun getFileSize(uri: Uri): p10.v_2<Long>

    fun readFileContent(uri: Uri): p10.v_2<String>

    fun renameFile(
        file: File,
        uri: Uri,
        content: String,
        newTitle: String,
    ): p10.v_2<FileInfoModel>

    fun convertAttachment(userAttachmentModel: UserAttachmentModel): p10.v_2<FileInfoModel>

    fun createUserAttachment(
        uri: Uri,
        type: String,
    ): p10.v_2<UserAttachmentModel>

    fun getFileForAttachment(
        userAttachmentModel: UserAttachmentModel,
    ): p10.v_2<File>

    /**
     * Unlike createTextAttachment, this returns the file directly and does not wrap it.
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
    ): p10.v_2<FileInfoModel>

    fun copyPickedFile(
        filePickerUri: Uri,
        fileUuid: String,
        fileName: String,
        fileType: String,
    ): p10.v_2<PickedFileModel>

    fun getAttachmentTypeCode(attachmentType: String): Int
    fun isFileNameValid(fileName: String): Boolean
    /**
     * Checks the new file size together with the total of the earlier attachments.
     */
    fun isWithinAttachmentLimit(
        totalPreviousAttachmentsSize: Long,
        fileSize: Long,
    ): Boolean

    /**
     * Checks one file alone; isWithinAttachmentLimit also counts the earlier attachments.
     */
    fun isSizeAllowed(sizeInBytes: Long): Boolean
    fun isSizeWithinLimit(sizeInBytes: Long): Boolean

    /**
     * The launcher lets the system ask the user for permission to change the file.
     */
    fun updateFileContent(
        file: File,
        fileUuid: String,
        fileType: String,
        content: String,
        uri: Uri,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ): p10.v_2<FileInfoModel>

    /**
     * The launcher lets the system ask the user for permission to delete the file.
     */
    fun deleteFileFromStorage(
        file: File,
        uri: Uri,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ): p10.b_2

    fun getCachedFile(
        userAttachmentModel: UserAttachmentModel,
    ): File

    fun getMimeType(
        uri: Uri,
    ): String

    fun deleteFile(
        type: String,
        fileUuid: String,
    ): p10.b_2
}
