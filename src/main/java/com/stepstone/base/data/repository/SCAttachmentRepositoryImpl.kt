/*
 * Wraps the attachment repository's file operations in RxJava Single or Completable, so disk,
 * network and content-resolver work runs only on subscription, and failures reach the subscriber.
 * queryColumn supplies names and sizes: it reads file: URIs directly and sends other URIs to the
 * resolver. getCachedFile decides where an attachment lives, and both convertAttachment and
 * getFileForAttachment build on it. New files are written by the saveAttachmentFile extension from
 * a name, uuid, type and the application. Writes and deletes on content: URIs pass through
 * askIfRecoverable, which may start the system consent prompt before rethrowing.
 */
package com.stepstone.base.data.repository

import android.app.Application
import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.api.FileAttachmentRepository
import app.api.RemoteConfigStore
import app.extensions.saveAttachmentFile
import app.model.AttachmentModel
import app.resources.R
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil
import com.stepstone.base.data.mapper.SCUserAttachmentMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Completable
import io.reactivex.Single
import logging.Logger
import model.FileInfoModel
import model.PickedFileModel
import storage.StorageException
import upload.UploadProgressListener
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Singleton

/**
 * The user's attachments on the device and on the server. A local copy lives in the app's private
 * storage under attachments/<type>/<uuid>/<file name>; uploads and downloads go through the
 * attachments API. Sizes and file types are checked against the limits of the build's settings.
 */
@Singleton
class SCAttachmentRepositoryImpl(
    private val application: Application,
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val fileRepository: SCFileRepository,
    private val configRepository: RemoteConfigStore,
    private val userAttachmentMapper: SCUserAttachmentMapper,
    private val context: Context,
    @Suppress("unused") private val cryptographicTransformer: SCCryptographicTransformer,
    private val deviceApiLevelUtil: SCDeviceApiLevelUtil
) : FileAttachmentRepository {

    private val contentResolver: ContentResolver
        get() = context.contentResolver

    /**
     * Prefers the provider's DISPLAY_NAME, then the URI's last path segment, and throws
     * StorageException when neither exists. For a content URI ending in /document/42 with no name
     * row, the result is "42".
     */
    override fun readFileName(uri: Uri): Single<String> = Single.fromCallable {
        queryColumn(uri, OpenableColumns.DISPLAY_NAME)?.let { it as String }
            ?: uri.lastPathSegment
            ?: throw StorageException()
    }

    /**
     * Falls back from the SIZE column to the descriptor's statSize, opening the URI read-only and
     * closing it through use. statSize is -1 for a descriptor that is not a regular file, a value
     * that isSizeAllowed rejects.
     */
    override fun getFileSize(uri: Uri): Single<Long> = Single.fromCallable {
        queryColumn(uri, OpenableColumns.SIZE)?.let { it as Long }
            ?: contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize }
            ?: throw StorageException()
    }

    /**
     * The whole stream is read into memory as UTF-8 text, Kotlin's default charset, and use closes
     * the reader.
     */
    override fun readFileContent(uri: Uri): Single<String> = Single.fromCallable {
        contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() }
            ?: throw StorageException()
    }

    /**
     * Writes [content] under the new name beside the old file and removes the old one. A title
     * without an extension keeps the old file's extension.
     */
    override fun renameFile(file: File, uri: Uri, content: String, newTitle: String): Single<FileInfoModel> =
        Single.fromCallable {
            // A title that already has a dot, or an old file without an extension, is kept as is.
            // For example, report.pdf renamed to "cv" gives "cv.pdf", while "cv.txt" stays
            // "cv.txt".
            val newName = if (newTitle.contains('.') || file.extension.isEmpty()) newTitle else "$newTitle.${file.extension}"
            val directory = file.parentFile ?: throw StorageException()
            val renamed = File(directory, newName)
            directory.mkdirs()
            renamed.writeText(content)
            // Comparing canonical paths prevents deleting the text just written when the new name
            // resolves to the old file. For example, renaming report.pdf to "report" produces
            // report.pdf again.
            if (renamed.canonicalPath != file.canonicalPath) {
                file.delete()
            }
            FileInfoModel(renamed, Uri.fromFile(renamed))
        }

    /**
     * The attachment's place on the device, whether or not the file has been downloaded yet.
     */
    override fun convertAttachment(userAttachmentModel: AttachmentModel): Single<FileInfoModel> =
        Single.fromCallable {
            val file = getCachedFile(userAttachmentModel)
            FileInfoModel(file, Uri.fromFile(file))
        }

    /**
     * Uploads the file at [uri] as an attachment of [type]; the server's answer becomes the
     * attachment, which keeps [uri] as its local copy.
     */
    override fun createUserAttachment(uri: Uri, type: String): Single<AttachmentModel> =
        Single.fromCallable {
            val request = requestFactory.createFileUploadRequest(uri, type, LoggingProgressListener(uri))
            val uploaded = requestManager.execute(request).data
                ?: throw IllegalStateException("The server did not return the uploaded attachment")
            // localUri is set to the uploaded URI so that getCachedFile can use it, but only while
            // it is a file: URI whose file still exists.
            userAttachmentMapper.toAttachment(uploaded).copy(localUri = uri.toString())
        }

    /**
     * The local copy of the attachment; when there is none yet it is downloaded from the server
     * and stored first.
     */
    override fun getFileForAttachment(userAttachmentModel: AttachmentModel): Single<File> =
        Single.fromCallable {
            val cached = getCachedFile(userAttachmentModel)
            if (cached.exists()) {
                cached
            } else {
                // Downloads by serverId, and saveAttachmentFile stores the body under the cached
                // file's name with the attachment's uuid and type. The File it returns becomes the
                // result.
                val request = requestFactory.createServerItemDetailRequest(userAttachmentModel.serverId)
                requestManager.execute(request).saveAttachmentFile(
                    cached.name,
                    userAttachmentModel.uuid,
                    userAttachmentModel.type,
                    application
                )
            }
        }

    /**
     * Runs at once on the calling thread, unlike the Rx methods; toByteArray encodes the text as
     * UTF-8.
     */
    override fun createTextFile(text: String, fileUuid: String, fileName: String, fileType: String): File =
        text.toByteArray().saveAttachmentFile(fileName, fileUuid, fileType, application)

    override fun createTextAttachment(
        content: String,
        fileUuid: String,
        fileName: String,
        fileType: String
    ): Single<FileInfoModel> = Single.fromCallable {
        val file = createTextFile(content, fileUuid, fileName, fileType)
        FileInfoModel(file, Uri.fromFile(file))
    }

    /**
     * Copies the file that the user picked into the app's storage, so that it stays readable after
     * the picker's permission has ended.
     */
    override fun copyPickedFile(
        filePickerUri: Uri,
        fileUuid: String,
        fileName: String,
        fileType: String
    ): Single<PickedFileModel> = Single.fromCallable {
        val bytes = contentResolver.openInputStream(filePickerUri)?.use { it.readBytes() }
            ?: throw StorageException()
        val file = bytes.saveAttachmentFile(fileName, fileUuid, fileType, application)
        // The model holds the copy's file: URI and its size on disk, not the picker's URI, so
        // later reads use the app's copy.
        PickedFileModel(Uri.fromFile(file).toString(), file.length())
    }

    /**
     * How many attachments of the type may be chosen at once: one CV, several other documents.
     */
    override fun getAttachmentTypeCode(attachmentType: String): Int =
        if (attachmentType == CV_ATTACHMENT_TYPE) {
            1
        } else {
            // The comparison with "CV" is case-sensitive, so "cv" gets the resource-configured
            // maximum.
            context.resources.getInteger(R.integer.sc_settings_supported_additional_attachments_max_count)
        }

    override fun isFileNameValid(fileName: String): Boolean {
        // Takes the lowercased text after the last dot, so a name with no dot, or ending in a dot,
        // is rejected. For example, "Letter.PDF" gives "pdf", which is then matched ignoring case
        // against the configured list.
        val extension = fileName.substringAfterLast('.', "").lowercase()
        return extension.isNotEmpty() && configRepository.allowedCountries.any { it.equals(extension, ignoreCase = true) }
    }

    /**
     * The running total plus the new file must not exceed a config value taken as megabytes. If
     * that value is 5, totals up to 5,242,880 bytes pass, equality included.
     */
    override fun isWithinAttachmentLimit(totalPreviousAttachmentsSize: Long, fileSize: Long): Boolean =
        totalPreviousAttachmentsSize + fileSize <= configRepository.maxRetries * BYTES_IN_MEGABYTE

    override fun isSizeAllowed(sizeInBytes: Long): Boolean = sizeInBytes > 0

    /**
     * A per-file limit: a config value of 2 allows up to 2,097,152 bytes, inclusive.
     */
    override fun isSizeWithinLimit(sizeInBytes: Long): Boolean =
        sizeInBytes <= configRepository.bucketCount * BYTES_IN_MEGABYTE

    /**
     * Writes the new content. A file of the shared storage that the app may not change makes the
     * system ask the user through [launcher]; the write then fails and may be tried again.
     */
    override fun updateFileContent(
        file: File,
        fileUuid: String,
        fileType: String,
        content: String,
        uri: Uri,
        launcher: ActivityResultLauncher<IntentSenderRequest>
    ): Single<FileInfoModel> = Single.fromCallable {
        // Mode "wt" truncates before writing, so shorter text leaves no trailing bytes of the old
        // content. The file argument is returned unchanged alongside the uri.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            askIfRecoverable(launcher) {
                contentResolver.openOutputStream(uri, "wt")?.bufferedWriter()?.use { it.write(content) }
                    ?: throw StorageException()
            }
            FileInfoModel(file, uri)
        } else {
            // A missing file is created by createTextFile under the file's name, and writeText
            // then rewrites the same content. The returned URI always comes from target, not from
            // the uri argument.
            val target = if (file.exists()) file else createTextFile(content, fileUuid, file.name, fileType)
            target.writeText(content)
            FileInfoModel(target, Uri.fromFile(target))
        }
    }

    /**
     * Removes the file. A file of the shared storage that the app may not remove makes the system
     * ask the user through [launcher].
     */
    override fun deleteFileFromStorage(
        file: File,
        uri: Uri,
        launcher: ActivityResultLauncher<IntentSenderRequest>
    ): Completable = Completable.fromAction {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            askIfRecoverable(launcher) { contentResolver.delete(uri, null, null) }
        } else if (file.exists() && !file.delete()) {
            // A file that is already gone counts as removed; only a failed delete of an existing
            // file raises StorageException.
            throw StorageException()
        }
    }

    /**
     * The attachment's file in the app's storage, as getFileForAttachment stores it.
     */
    override fun getCachedFile(userAttachmentModel: AttachmentModel): File {
        // A stored localUri counts only when it parses to a file: URI; content: URIs fall through
        // to the computed path.
        val localFile = userAttachmentModel.localUri
            ?.let { Uri.parse(it) }
            ?.takeIf { it.scheme == ContentResolver.SCHEME_FILE }
            ?.path
            ?.let { File(it) }
        // An existing local file wins; otherwise the path is built from filesDir. For example,
        // type null, uuid u1 and label cv.pdf give filesDir/attachments/CV/u1/cv.pdf, which may
        // not exist yet.
        return localFile?.takeIf { it.exists() }
            ?: File(
                application.filesDir,
                "$ATTACHMENTS_DIRECTORY/${userAttachmentModel.type ?: CV_ATTACHMENT_TYPE}/${userAttachmentModel.uuid}/${userAttachmentModel.label}"
            )
    }

    /**
     * The type of the file as its extension (e.g. "pdf"), which the file icons are chosen by.
     */
    override fun getFileExtension(uri: Uri): String =
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri)).orEmpty()
        } else {
            (uri.lastPathSegment ?: uri.toString()).substringAfterLast('.', "")
        }

    override fun deleteFile(type: String, fileUuid: String): Completable = Completable.fromAction {
        // Removes the whole attachments/<type>/<uuid> directory through SCFileRepository, so every
        // file stored for that uuid goes with it.
        fileRepository.deleteDirectory("$ATTACHMENTS_DIRECTORY/$type/$fileUuid")
    }

    private fun queryColumn(uri: Uri, column: String): Any? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            val file = File(uri.path ?: return null)
            // A missing file throws instead of returning null, so the callers' fallbacks are
            // skipped and their Single fails.
            if (!file.exists()) throw FileNotFoundException(file.path)
            return if (column == OpenableColumns.SIZE) file.length() else file.name
        }
        return contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(column)
            when {
                // An empty result, a column the provider lacks, or a null cell yields null, so the
                // callers' fallbacks run.
                !cursor.moveToFirst() || index < 0 || cursor.isNull(index) -> null
                column == OpenableColumns.SIZE -> cursor.getLong(index)
                else -> cursor.getString(index)
            }
        }
    }

    /**
     * Runs action and, on a SecurityException, launches the system prompt that a
     * RecoverableSecurityException carries. The exception is rethrown in every case, so the caller
     * fails even after the prompt is shown.
     */
    private fun askIfRecoverable(launcher: ActivityResultLauncher<IntentSenderRequest>, action: () -> Unit) {
        try {
            action()
        } catch (e: SecurityException) {
            // The API-level check comes first, so the RecoverableSecurityException class is only
            // tested on devices that have it.
            if (deviceApiLevelUtil.hasRecoverableSecurityException() && e is RecoverableSecurityException) {
                launcher.launch(IntentSenderRequest.Builder(e.userAction.actionIntent.intentSender).build())
            }
            throw e
        }
    }

    private class LoggingProgressListener(private val uri: Uri) : UploadProgressListener {
        override fun onProgress(percent: Int) {
            Logger.debug("Uploading %s: %d%%", uri, percent)
        }
    }

    private companion object {
        const val ATTACHMENTS_DIRECTORY = "attachments"
        const val CV_ATTACHMENT_TYPE = "CV"
        /**
         * Turns config values taken as megabytes into bytes: 1 MB is 1,048,576 bytes.
         */
        const val BYTES_IN_MEGABYTE = 1024L * 1024L
    }
}
