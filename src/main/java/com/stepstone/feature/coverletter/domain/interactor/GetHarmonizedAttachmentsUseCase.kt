/*
 * Thin suspending wrapper: execute returns the networking repository's attachment list as a Result
 * and passes failures through as values, without throwing.
 */
package com.stepstone.feature.coverletter.domain.interactor

import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import harmonized.DomainAttachment
import javax.inject.Inject

class GetHarmonizedAttachmentsUseCase @Inject constructor(
    private val attachmentsNetworkingRepository: AttachmentsNetworkingRepository,
) {
    suspend fun execute(): Result<List<DomainAttachment>> {
        return attachmentsNetworkingRepository.getAttachments()
    }
}
