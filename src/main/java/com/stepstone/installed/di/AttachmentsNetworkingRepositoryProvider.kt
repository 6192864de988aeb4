/*
 * Toothpick provider that fetches the attachments networking repository from the Hilt-backed
 * ModuleDependencies, obtained through ServiceLocator each time it is invoked.
 */
package com.stepstone.installed.di

import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import servicelocator.ServiceLocator

internal object AttachmentsNetworkingRepositoryProvider : () -> AttachmentsNetworkingRepository {
    override fun invoke(): AttachmentsNetworkingRepository = ServiceLocator
        .get(HiltAdapterModule.ModuleDependencies::class.java)
        .getAttachmentsNetworkingRepository()
}
