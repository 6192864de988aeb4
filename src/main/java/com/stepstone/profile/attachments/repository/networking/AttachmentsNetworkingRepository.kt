/*
 * Exposes the profile-attachment operations: upload, list, delete and mark-as-primary calls go
 * straight to AttachmentsApi, and downloads go through the Android DownloadManager. Upload turns a
 * File plus its type and primary flag into a multipart request and returns the new attachment id.
 * A download builds the file URL from the host config, sends the stored cookie token as a header
 * and enqueues the request. It then polls DownloadManager in the repository's own coroutine scope
 * and resumes the suspended caller with the local Uri or a failure.
 */
package com.stepstone.profile.attachments.repository.networking

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import profile.attachments.AttachmentsApi
import client.ApiClient
import com.stepstone.capability.network.api.authorization.HarmonizedAuthorizationCookieHeaderStorage
import com.stepstone.profile.attachments.repository.networking.dto.toAttachmentType
import com.stepstone.profile.attachments.repository.networking.dto.toDomainAttachment
import domain.DomainAttachment
import config.HostConfig
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Singleton
class AttachmentsNetworkingRepository @Inject constructor(
    @Named private val networkClient: ApiClient,
    private val hostConfig: HostConfig,
    private val application: Application,
    private val harmonizedAuthorizationCookieHeaderStorage: HarmonizedAuthorizationCookieHeaderStorage
) {
    /**
     * Created once per repository and used by every API call below.
     */
    private val attachmentsApi = networkClient.createApi(AttachmentsApi::class)
    /**
     * Polling loops run here, not in the caller's scope. SupervisorJob keeps one failing loop from
     * cancelling the others, and the scope lives as long as this singleton.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * The file is saved under the app-specific external Downloads directory as fileName. The
     * system notification shows progress and stays visible once the download completes.
     */
    private fun buildDownloadRequest(
        fileUrl: String,
        cookies: String?,
        mimeType: String,
        fileName: String
    ): DownloadManager.Request {
        return DownloadManager.Request(Uri.parse(fileUrl))
            .addRequestHeader("Cookie", cookies)
            .setMimeType(mimeType)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(
                application.applicationContext,
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
    }

    /**
     * The MIME type comes from the path's extension, so "/cache/cv.pdf" gives "pdf" and then
     * "application/pdf". An unknown or missing extension gives null, and the body is then sent
     * without a content type.
     */
    private fun toFilePart(file: File): RequestBody {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        return file.asRequestBody(mimeType?.toMediaTypeOrNull())
    }

    /**
     * Builds protocol, "://", host, then the fixed editor attachments path, ending in fileId.
     */
    private fun attachmentUrl(fileId: String): String {
        return "${hostConfig.harmonizeHost.protocol}://${hostConfig.harmonizeHost.host}/candidate/profile/editor/api/v1/attachments/$fileId"
    }

    /**
     * Wraps a form field value as a text/plain request part.
     */
    private fun String.textPart(): RequestBody =
        toRequestBody("text/plain".toMediaTypeOrNull())

    /**
     * Sends the file under the form field "File", with isPrimary as "true" or "false" and the
     * mapped type's enum name. On success only the created attachment's id is returned, and a
     * failure passes through unchanged.
     */
    suspend fun uploadAttachment(
        file: File,
        type: DomainAttachment.DocumentType,
        isPrimary: Boolean
    ): Result<String> {
        val filePart = toFilePart(file)
        val filePartBody = MultipartBody.Part.createFormData("File", file.name, filePart)
        val isPrimaryBody = isPrimary.toString().textPart()
        val typeBody = type.toAttachmentType().name.textPart()
        return attachmentsApi.uploadAttachment(
            filePartBody,
            typeBody,
            isPrimaryBody

        ).map { it.id }
    }

    /**
     * Delegates directly, so the API's Result is returned unchanged.
     */
    suspend fun deleteAttachment(id: String): Result<Unit> {
        return attachmentsApi.deleteAttachment(id)
    }

    /**
     * Converts each DTO to a domain attachment, and a failed Result stays failed.
     */
    suspend fun getAttachments() =
        attachmentsApi.getAttachments()
            .map { attachments -> attachments.map { it.toDomainAttachment() } }

    /**
     * Suspends until DownloadManager reports success or failure for this one download.
     */
    suspend fun getAttachment(
        fileId: String,
        mimeType: String,
        fileName: String
    ): Result<Uri> {
        val fileUrl = attachmentUrl(fileId)
        // If no token provider is stored, the Cookie header value is null.
        val tokenProvider = harmonizedAuthorizationCookieHeaderStorage.get()
        val request = buildDownloadRequest(
            fileUrl,
            tokenProvider?.token(),
            mimeType,
            fileName
        )
        val downloadManager =
            application.getSystemService(
                Context.DOWNLOAD_SERVICE
            ) as DownloadManager
        // The returned id filters every status query in the polling loop.
        val downloadId = downloadManager.enqueue(request)
        return waitForDownloadCompletion(downloadManager, downloadId)

    }

    // Polls the download status every 300 ms until it either succeeds or fails.
    private suspend fun waitForDownloadCompletion(
        downloadManager: DownloadManager,
        downloadId: Long
    ): Result<Uri> =
        suspendCoroutine { continuation ->
            val query = DownloadManager.Query().setFilterById(downloadId)
            // suspendCoroutine does not react to cancellation, so cancelling the caller leaves
            // this loop polling until the download ends.
            coroutineScope.launch {
                var downloading = true
                while (downloading) {
                    val cursor = downloadManager.query(query)
                    // An empty cursor, such as when no row matches the id, is not treated as a
                    // failure: the loop simply polls again.
                    if (cursor.moveToFirst()) {
                        val statusIndex =
                            cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        // A missing status column also just leads to another poll.
                        if (statusIndex != -1) {
                            when (val status = cursor.getInt(statusIndex)) {
                                DownloadManager.STATUS_SUCCESSFUL -> {
                                    val uriIndex =
                                        cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                                    // Only the column's presence is checked. The Uri itself is
                                    // fetched from DownloadManager by id.
                                    if (uriIndex != -1) {
                                        val uri = downloadManager.getUriForDownloadedFile(
                                            downloadId
                                        )
                                        continuation.resume(Result.success(uri))
                                    } else {
                                        continuation.resume(
                                            Result.failure(
                                                Exception("Local URI not found" as String)
                                            )

                                        )
                                    }
                                    // Ends the loop after this pass, so the continuation is
                                    // resumed at most once.
                                    downloading = false
                                }

                                DownloadManager.STATUS_FAILED -> {
                                    continuation.resume(
                                        Result.failure(
                                            Exception("Download failed" as String)
                                        )
                                    )
                                    downloading = false
                                }

                                else -> {
                                    // still in progress
                                }
                            }
                        }
                    }
                    // The cursor is closed on every pass before waiting, including the last one.
                    cursor.close()
                    delay(300)
                }
            }
        }

    /**
     * Delegates directly and returns the API's result unchanged.
     */
    suspend fun markCVAsPrimary(id: String) =
        attachmentsApi.setPrimaryAttachment(id)
}
