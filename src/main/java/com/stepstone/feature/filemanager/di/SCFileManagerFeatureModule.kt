/*
 * Wires the file manager's four interfaces to their implementations, so code that injects
 * ListingRepository2, ListingRepository, ListingsView or MessageView gets the local repository,
 * the remote repository, the event tracker or the page view tracker.
 */
package com.stepstone.feature.filemanager.di

import app.api.ListingRepository2
import app.listings.ListingRepository
import app.listings.ListingsView
import app.listings.MessageView
import com.stepstone.feature.filemanager.data.repository.SCFileManagerRemoteRepositoryImpl
import com.stepstone.feature.filemanager.data.repository.SCFileManagerRepositoryImpl
import com.stepstone.feature.filemanager.data.service.SCFileManagerEventTrackingRepositoryImpl
import com.stepstone.feature.filemanager.data.service.SCFileManagerPageViewTrackingRepositoryImpl
import toothpick.config.Module

/**
 * Toothpick module of the file manager: the attachments stored on the device and those on the
 * server are each read and written through their repository; its events and page views are tracked.
 */
class SCFileManagerFeatureModule : Module() {
    /**
     * Each binding is to a class, so Toothpick builds it through that class's factory; the two
     * trackers end up as single root-scope instances because their factories say so.
     */
    init {
        bind(ListingRepository2::class.java).to(SCFileManagerRepositoryImpl::class.java)
        bind(ListingRepository::class.java).to(SCFileManagerRemoteRepositoryImpl::class.java)
        bind(ListingsView::class.java).to(SCFileManagerEventTrackingRepositoryImpl::class.java)
        bind(MessageView::class.java).to(SCFileManagerPageViewTrackingRepositoryImpl::class.java)
    }
}
