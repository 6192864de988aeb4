/*
 * Sends each TrackerView call to SCTrackerManager.track, with a page view built by
 * SCPageViewFactory. The mapping from interface method to factory method is fixed here and is not
 * one-to-one by name: trackImpression sends the search page view, trackFavorite the menu view,
 * trackLogout the filters view and trackError the source view. Arguments pass through unchanged,
 * and the class keeps no state of its own.
 */
package com.stepstone.base.data.service

import android.net.Uri
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import javax.inject.Singleton
import app.api.TrackerView
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCPageViewFactory
) : TrackerView {

    override fun trackPageView() {
        // The factory is called again on every invocation. No page view is cached or deduplicated
        // here.
        trackerManager.track(pageViewFactory.createHomePageView())
    }

    override fun trackImpression() {
        trackerManager.track(pageViewFactory.createSearchPageView())
    }

    override fun trackClick() {
        trackerManager.track(pageViewFactory.createNotificationsPageView())
    }

    override fun trackFavorite() {
        trackerManager.track(pageViewFactory.createMenuPageView())
    }

    override fun trackShare() {
        trackerManager.track(pageViewFactory.createSettingsPageView())
    }

    override fun trackBack() {
        trackerManager.track(pageViewFactory.createSimplePageView())
    }

    /**
     * The event id and date are forwarded unchanged.
     */
    override fun trackEvent(eventId: String, eventDate: Long) {
        trackerManager.track(pageViewFactory.createAppliedJobsPageView(eventId, eventDate))
    }

    override fun trackSessionStart() {
        trackerManager.track(pageViewFactory.createDefaultPageView())
    }

    /**
     * Both true and false produce a tracked page view. The flag only chooses the factory argument.
     */
    override fun trackConsent(isConsentGranted: Boolean) {
        trackerManager.track(pageViewFactory.createPrefilledPageView(isConsentGranted))
    }

    /**
     * The URI may be null; both are forwarded as given.
     */
    override fun trackSearchResultPageView(
        query: String,
        searchUri: Uri?
    ) {
        trackerManager.track(pageViewFactory.createDeepLinkPageView(query, searchUri))
    }

    override fun trackScreen(screenName: String) {
        trackerManager.track(pageViewFactory.createEntrySourcePageView(screenName))
    }

    /**
     * Key and value are passed in the same order to the saved jobs page view.
     */
    override fun trackDuration(key: String, value: Long) {
        trackerManager.track(pageViewFactory.createSavedJobsPageView(key, value))
    }

    override fun trackError(fatal: String) {
        trackerManager.track(pageViewFactory.createSourcePageView(fatal))
    }

    override fun trackLogout() {
        trackerManager.track(pageViewFactory.createFiltersPageView())
    }

    override fun trackTiming(category: String, intervalInMilliseconds: Long) {
        // The interval goes to the factory in milliseconds, with no unit conversion.
        trackerManager.track(pageViewFactory.createViewedJobsPageView(category, intervalInMilliseconds))
    }
}
