/*
 * Starts and ends app-indexing page views for a listing. trackScreen calls startPageView and
 * trackEvent calls endPageView, and both pass a deep-link Uri built from the listing server id.
 * Either call does nothing when the title is null or indexing is disabled.
 */
package com.stepstone.base.data.repository

import android.net.Uri
import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import app.search.input.DeepLinkResolver
import app.api.RemoteConfigStore
import app.api.TrackingEventSink
import javax.inject.Inject
import timber.log.Timber

class SCAppIndexingRepositoryImpl @Inject constructor(
    private val configRepository: RemoteConfigStore,
    private val googleApiAvailability: SCGoogleApiAvailability,
    private val deepLinkingService: DeepLinkResolver,
    private val appIndexUtil: SCAppIndexUtil
) : TrackingEventSink {

    override fun trackEvent(listingServerId: String, title: String?) {
        if (title != null && !isIndexingDisabled()) {
            Timber.d("End Listing App Indexing of listing -> id: $listingServerId, title: $title")
            val uri: Uri = deepLinkingService.buildListingUri(listingServerId)
            appIndexUtil.endPageView(title, uri)
        }
    }

    override fun trackScreen(listingServerId: String, title: String?) {
        if (title != null && !isIndexingDisabled()) {
            Timber.d("Start Listing App Indexing of listing -> id: $listingServerId, title: $title")
            val uri: Uri = deepLinkingService.buildListingUri(listingServerId)
            appIndexUtil.startPageView(title, uri)
        }
    }

    /**
     * Indexing counts as disabled when isPushEnabledRemote is false or when Play Services reports
     * any status other than ConnectionResult.SUCCESS. Both conditions are read again on every
     * tracking call.
     */
    private fun isIndexingDisabled(): Boolean =
        !configRepository.isPushEnabledRemote || googleApiAvailability.isGooglePlayServicesAvailable() != ConnectionResult.SUCCESS

}
