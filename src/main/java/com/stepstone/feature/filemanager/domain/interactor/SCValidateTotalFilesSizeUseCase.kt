/*
 * Answers synchronously whether a new file fits together with earlier attachments, by delegating
 * both sizes to isWithinAttachmentLimit. Missing parameters give false.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.api.FileAttachmentRepository
import toothpick.InjectConstructor
import app.usecase.BlockingUseCase

@InjectConstructor
class SCValidateTotalFilesSizeUseCase(
    private val attachmentRepository: FileAttachmentRepository
) : BlockingUseCase<Boolean, SCValidateTotalFilesSizeUseCase.Params> {

    override fun executeBlocking(params: Params?): Boolean {
        return if (params != null) {
            // The two sizes are passed separately, not summed here. For example, 3000 already
            // attached and 500 new arrive as 3000 and 500, and the repository decides how to
            // combine them.
            attachmentRepository.isWithinAttachmentLimit(
                totalPreviousAttachmentsSize = params.totalPreviousAttachmentsSize,
                fileSize = params.fileSize
            )
        } else {
            false
        }
    }

    data class Params(val totalPreviousAttachmentsSize: Long, val fileSize: Long)
}
