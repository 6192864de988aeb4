/*
 * Fetches the attachment list straight from the networking repository and returns its Result as
 * is, with no caching or filtering here.
 */
package com.stepstone.profile.attachments.usecase

import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import domain.DomainAttachment
import javax.inject.Inject

class GetAttachmentsUseCase @Inject constructor(
    private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository,
) {
    suspend fun execute(): Result<List<DomainAttachment>> = attachmentsNetworkingRepository.getAttachments()
}
