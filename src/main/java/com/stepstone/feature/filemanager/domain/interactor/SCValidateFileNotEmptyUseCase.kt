/*
 * Answers synchronously whether one file size passes the attachment repository's isSizeAllowed
 * check. It returns false when no parameters are given.
 */
package com.stepstone.feature.filemanager.domain.interactor

import app.api.FileAttachmentRepository
import toothpick.InjectConstructor
import app.usecase.BlockingUseCase

@InjectConstructor
class SCValidateFileNotEmptyUseCase(
    private val attachmentRepository: FileAttachmentRepository
) : BlockingUseCase<Boolean, SCValidateFileNotEmptyUseCase.Params> {

    override fun executeBlocking(params: Params?): Boolean {
        return if (params != null) attachmentRepository.isSizeAllowed(params.fileSize) else false
    }

    /**
     * fileSize is forwarded unchanged. How zero or negative values are judged is up to the
     * repository.
     */
    data class Params(val fileSize: Long)
}
