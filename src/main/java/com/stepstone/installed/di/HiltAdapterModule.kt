/*
 * Bridges objects from the application's Hilt graph into Toothpick. ModuleDependencies is bound to
 * a provider that asks Hilt for the entry point. Each other type is bound to a provider that
 * fetches ModuleDependencies through ServiceLocator and calls the matching getter. That chain only
 * works if ServiceLocator can return ModuleDependencies and the Application when these providers
 * run.
 */
package com.stepstone.installed.di

import com.stepstone.capability.network.api.token.TokenStorage
import com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import com.squareup.moshi.Moshi as FeatureDependency
import localization.LocalizationRepository
import toothpick.config.Module
import toothpick.ktp.binding.CanBeNamed

class HiltAdapterModule : Module() {

    // Dependencies obtained from the application's Hilt component and re-exposed to Toothpick.
    interface ModuleDependencies {
        fun getTokenStorage(): TokenStorage
        fun getAttachmentsNetworkingRepository(): AttachmentsNetworkingRepository
        fun getFeatureDependency(): FeatureDependency
        fun getContentRepository(): LocalizationRepository
        fun getReportThirdPartyContentUrlUseCase(): GetReportThirdPartyContentUrlUseCase
    }

    init {
        // Only this binding is a singleton, so the Hilt entry point lookup runs once for the
        // scope, while the other five providers are invoked on every injection and may return
        // whatever Hilt hands out each time.
        CanBeNamed(bind(ModuleDependencies::class.java))
            .toProviderInstance(ModuleDependenciesProvider)
            .providesSingleton()
        CanBeNamed(bind(TokenStorage::class.java))
            .toProviderInstance(TokenStorageProvider)
        CanBeNamed(bind(AttachmentsNetworkingRepository::class.java))
            .toProviderInstance(AttachmentsNetworkingRepositoryProvider)
        CanBeNamed(bind(GetReportThirdPartyContentUrlUseCase::class.java))
            .toProviderInstance(ReportThirdPartyContentUrlUseCaseProvider)
        CanBeNamed(bind(LocalizationRepository::class.java))
            .toProviderInstance(ContentRepositoryProvider)
        CanBeNamed(bind(FeatureDependency::class.java))
            .toProviderInstance(FeatureDependencyProvider)
    }
}
