/*
 * Reports the file manager's page view to SCTrackerManager, choosing which page from the
 * attachment type.
 */
package com.stepstone.feature.filemanager.data.service

import app.listings.MessageView
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.filemanager.util.analytics.command.pageview.factory.SCFileManagerPageViewFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * The file manager's page view: the CV list is the primary page, other documents the secondary.
 */
@Singleton
@InjectConstructor
class SCFileManagerPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val fileManagerPageViewFactory: SCFileManagerPageViewFactory
) : MessageView {

    override fun trackPageView(attachmentType: String) {
        // The match is exact and case-sensitive: "CV" gives the primary page view, while "cv",
        // "Doc" or an empty string all give the secondary one.
        val pageView = if (attachmentType == "CV") {
            fileManagerPageViewFactory.createPrimaryPageView()
        } else {
            fileManagerPageViewFactory.createSecondaryPageView()
        }
        trackerManager.track(pageView)
    }
}
