/*
 * Builds tracking objects for many screens, each bound to the injected Application. Every create
 * method returns a new instance and passes through the arguments it gets. Only
 * createTrackedPageView resolves string resources itself, turning resource ids into text before it
 * builds a CustomTracking.
 */
package com.stepstone.base.util.analytics.command.pageview.factory

import android.app.Application
import android.net.Uri
import androidx.annotation.StringRes
import javax.inject.Singleton
import app.tracking3.AppliedJobsTracking
import app.tracking3.ConnectedAccountsTracking
import app.tracking3.CustomTracking
import app.tracking3.HomePageView
import app.tracking3.HomeTracking
import app.tracking3.LoginMagicLinkTracking
import app.tracking3.LoginTracking
import app.tracking3.MagicLinkEntryTracking
import app.tracking3.MapTracking
import app.tracking3.NativeRegistrationTracking
import app.tracking3.NotificationsPageView
import app.tracking3.SavedJobsTracking
import app.tracking3.SearchPageView
import app.tracking3.SearchResultsTracking
import app.tracking3.SocialLoginTracking
import app.tracking3.ViewedJobsPageView
import app.resources4.StringResourceIds
import toothpick.InjectConstructor

/**
 * Marked singleton for the injector, so one factory and one Application reference are shared by
 * all callers in that scope.
 */
@Singleton
@InjectConstructor
class SCPageViewFactory(private val application: Application) {

    /**
     * The count is passed through as given; no check is made here for zero or negative values.
     */
    fun createAppliedJobsPageView(appEntranceSource: String, appliedJobsCount: Long): AppliedJobsTracking {
        return AppliedJobsTracking(application, appEntranceSource, appliedJobsCount)
    }

    /**
     * Each call yields a separate SocialLoginTracking holding the given entry source.
     */
    fun createSourcePageView(appEntrySource: String): SocialLoginTracking {
        return SocialLoginTracking(application, appEntrySource)
    }

    fun createDefaultPageView(): ConnectedAccountsTracking {
        return ConnectedAccountsTracking(application)
    }

    /**
     * The section defaults to the empty-section resource, and the data map defaults to a new empty
     * map on each call because Kotlin evaluates default arguments per call; callers that omit both
     * get a page view with just a state name. Both ids must be valid string resources, or
     * getString throws.
     */
    fun createTrackedPageView(
        @StringRes trackStateName: Int, @StringRes siteSection: Int = StringResourceIds.sc_tracking_parameter_value_empty_section,
        trackData: MutableMap<String, String> = mutableMapOf()
    ): CustomTracking {
        val stateName = application.getString(trackStateName)
        val sectionName = application.getString(siteSection)
        return CustomTracking(application, stateName, sectionName, trackData)
    }

    fun createSimplePageView(): LoginMagicLinkTracking {
        return LoginMagicLinkTracking(application)
    }

    fun createPrefilledPageView(emailPrefilled: Boolean): LoginTracking {
        return LoginTracking(application, emailPrefilled)
    }

    fun createSettingsPageView(): MagicLinkEntryTracking {
        return MagicLinkEntryTracking(application)
    }

    fun createMenuPageView(): MapTracking {
        return MapTracking(application)
    }

    fun createFiltersPageView(): NativeRegistrationTracking {
        return NativeRegistrationTracking(application)
    }

    /**
     * deepLinkData may be null and is handed to SearchResultsTracking unchanged.
     */
    fun createDeepLinkPageView(appEntranceSource: String, deepLinkData: Uri?): SearchResultsTracking {
        return SearchResultsTracking(application, appEntranceSource, deepLinkData)
    }

    fun createSavedJobsPageView(appEntranceSource: String, savedJobsCount: Long): SavedJobsTracking {
        return SavedJobsTracking(application, appEntranceSource, savedJobsCount)
    }

    fun createEntrySourcePageView(appEntranceSource: String): HomeTracking {
        return HomeTracking(application, appEntranceSource)
    }

    fun createNotificationsPageView(): NotificationsPageView {
        return NotificationsPageView(application)
    }

    fun createSearchPageView(): SearchPageView {
        return SearchPageView(application)
    }

    fun createHomePageView(): HomePageView {
        return HomePageView(application)
    }

    fun createViewedJobsPageView(appEntranceSource: String, viewedJobsCount: Long): ViewedJobsPageView {
        return ViewedJobsPageView(application, appEntranceSource, viewedJobsCount)
    }
}
