/*
 * Models an upload outcome: Success holds the stored file, its content and URI, while Failure
 * variants carry an id and reasons, with General also holding the causing throwable.
 */
package com.stepstone.feature.coverletter.domain.interactor

import android.net.Uri
import java.io.File

sealed class UploadResult {
    data class Success(
        val id: String,
        val file: File,
        val content: String,
        val timestamp: Long?,
        val fileType: String?,
        val uri: Uri
    ) : UploadResult()

    /**
     * The fields are private, so callers can tell failures apart only by subtype.
     */
    sealed class Failure(private val id: String, private val failReason: List<String>) : UploadResult() {
        data class General(private val id: String, private val failReason: List<String>, private val throwable: Throwable) :
            Failure(id, failReason)

        data class InvalidFileSize(private val id: String, private val failReason: List<String>) :
            Failure(id, failReason)
    }
}
