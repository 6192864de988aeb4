/*
 * Toothpick module that binds the file manager's interfaces. The list and single attachment
 * repositories go to synchronisation proxies, and SearchResultsSource goes to
 * SCStoreAttachmentFilesUseCase. The init block runs both binding helpers when the module is
 * constructed.
 */
package com.stepstone.installed.di

import app.api.AttachmentListRepository
import app.api.AttachmentRepository
import com.stepstone.feature.filemanager.data.repository.proxies.SCAttachmentsSynchronisationProxyImpl
import com.stepstone.feature.filemanager.data.repository.proxies.SCSingleAttachmentSynchronisationProxyImpl
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFilesUseCase
import toothpick.config.Module
import app.search2.SearchResultsSource

class SCFileManagerInterfaceModule : Module() {

    init {
        // The two calls bind different interfaces, so their order has no effect.
        bindSynchronisationProxies()
        bindStoreAttachmentFilesUseCase()
    }

    private fun bindSynchronisationProxies() {
        bind(AttachmentListRepository::class.java)
            .to(SCAttachmentsSynchronisationProxyImpl::class.java)

        bind(AttachmentRepository::class.java)
            .to(SCSingleAttachmentSynchronisationProxyImpl::class.java)
    }

    private fun bindStoreAttachmentFilesUseCase() {
        bind(SearchResultsSource::class.java)
            .to(SCStoreAttachmentFilesUseCase::class.java)
    }
}
