/*
 * Asks the networking repository to mark the attachment with the given id as the primary CV, and
 * returns its Result unchanged.
 */
package com.stepstone.profile.attachments.usecase

import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import javax.inject.Inject

class MarkCVAsPrimaryUseCase @Inject constructor(
    private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository,
) {
    suspend fun execute(id: String): Result<Unit> =
        attachmentsNetworkingRepository.markCVAsPrimary(id)
}
