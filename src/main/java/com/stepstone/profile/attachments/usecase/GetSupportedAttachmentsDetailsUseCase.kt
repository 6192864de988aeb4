/*
 * Copies the supported file extensions and the maximum file size in megabytes from the CV upload
 * configuration into a details object, without any network call.
 */
package com.stepstone.profile.attachments.usecase

import profile.CvUploadConfig
import cx.SupportedAttachmentsDetails
import javax.inject.Inject

class GetSupportedAttachmentsDetailsUseCase @Inject constructor(
    private val profileConfig: CvUploadConfig,
) {
    suspend fun execute(): SupportedAttachmentsDetails =
        SupportedAttachmentsDetails(
            supportedFileExtensions = profileConfig.supportedFileExtensions,
            maxFileSizeMb = profileConfig.maxFileSizeMb,
        )
}
