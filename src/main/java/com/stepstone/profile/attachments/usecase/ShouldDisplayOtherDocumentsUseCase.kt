/*
 * Returns the CV upload configuration's displayOtherDocuments flag, read again on every call.
 */
package com.stepstone.profile.attachments.usecase

import profile.CvUploadConfig
import javax.inject.Inject

class ShouldDisplayOtherDocumentsUseCase @Inject constructor(
    private val profileConfig: CvUploadConfig,
) {

    suspend fun execute(): Boolean = profileConfig.displayOtherDocuments
}
