/*
 * Resolves a single-job deep link. onCreate attaches this activity as the listing presenter's view
 * and passes it the intent's data URI and the caller's referrer, and the presenter then answers
 * through the ListingView callbacks below. Each callback only forwards to one of the two
 * navigators, so routing decisions stay in the presenter and screen transitions stay in the
 * navigators. onDestroy detaches the view after the base teardown.
 */
package com.stepstone.feature.splash.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import app.extensions.dumpIntent
import app.listing.presentation.ListingPresenter
import app.listing.presentation.ListingView
import app.model.Listing
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.presentation.common.navigator.SCSystemAppsNavigator
import com.stepstone.feature.splash.presentation.navigation.SCSingleJobDeepLinkResolverNavigator
import toothpick.ktp.delegate.EagerDelegateProvider
import logging.Logger
import app.res.LayoutIds

class SCSingleJobDeepLinkResolverActivity : SCActivity(),
    ListingView {

    private val presenter: ListingPresenter by EagerDelegateProvider(ListingPresenter::class.java)
    private val systemAppsNavigator: SCSystemAppsNavigator by EagerDelegateProvider(SCSystemAppsNavigator::class.java)
    private val deepLinkResolverNavigator: SCSingleJobDeepLinkResolverNavigator by EagerDelegateProvider(SCSingleJobDeepLinkResolverNavigator::class.java)

    override fun showHeader(trackingCode: String, listingId: String, userId: String) {
        // Forwards the tracking code, listing id and user id unchanged to the navigator's apply
        // form.
        deepLinkResolverNavigator.openApplyForm(trackingCode, listingId, userId)
    }

    override fun openListing(newCountryCode: String, point: SCListingScreenEntryPoint?) {
        // The navigator gets the launching intent along with the new country code.
        deepLinkResolverNavigator.showSettingsDialog(newCountryCode, intent, point)
    }

    override fun openDetails(point: SCListingScreenEntryPoint?, source: String?, listing: Listing) {
        // The launching intent must carry a data URI, because `!!` throws otherwise; that URI is
        // passed on with the resolved listing.
        deepLinkResolverNavigator.openListingFromDeepLink(point, source, listing, intent.data!!)
    }

    override fun openUri(uri: Uri) {
        systemAppsNavigator.openInBrowser(uri)
    }

    override fun openEntryPoint(point: SCListingScreenEntryPoint?) {
        deepLinkResolverNavigator.showListingNotAvailable(point)
    }

    override fun close() {
        Logger.d("Closing Activity")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.d("onActivityResult -> requestCode: $requestCode, resultCode: $resultCode")
        // Dumps the returned intent before the base class handles the result; data may be null
        // here.
        data.dumpIntent()
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_single_job_deeplink_resolver)
        presenter.attachView(this)
        // getReferrer gives the calling app's referrer or null, while the data URI must be present
        // for `!!` to pass.
        presenter.onLinksResolved(intent.data!!, ActivityCompat.getReferrer(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d("Detaching view")
        presenter.detachView()
    }

}
