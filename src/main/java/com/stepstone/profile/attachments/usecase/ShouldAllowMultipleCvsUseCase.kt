/*
 * Returns the CV upload configuration's allowMultipleCvs flag, read again on every call.
 */
package com.stepstone.profile.attachments.usecase

import profile.CvUploadConfig
import javax.inject.Inject

class ShouldAllowMultipleCvsUseCase @Inject constructor(
    private val profileConfig: CvUploadConfig,
) {
    suspend fun execute(): Boolean = profileConfig.allowMultipleCvs
}
