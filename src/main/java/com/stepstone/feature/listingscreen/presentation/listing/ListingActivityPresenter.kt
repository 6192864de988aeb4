/*
 * Declares the presenter that ListingActivity drives. It is attached with the activity as its
 * ListingActivityView and initialized once from intent extras in onCreate. It receives listings
 * through setListing and saveListing, and starts the share, report and cover-letter flows.
 */
package com.stepstone.feature.listingscreen.presentation.listing

import android.net.Uri
import app.mvp.MvpView
import app.model.Listing
import app.model.UserInfoModel
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import notification.NotificationTransferObject
import tracking2.SearchAndListingTrackingInfo

interface ListingActivityPresenter: MvpView<ListingActivityView> {

    /**
     * extrasListingId cannot be null; the activity passes the server id from its extras model.
     */
    fun initialize(
        entryPoint: SCListingScreenEntryPoint?,
        extrasListingId: String,
        extrasListingUri: Uri?,
        jobIdString: String?,
        extrasSource: String?
    )

    /**
     * Its fullName, when present and not blank, is appended to the cover letter title.
     */
    fun getListingState(): UserInfoModel?

    fun startCoverLetter(it: Listing, coverLetterTitle: String)

    fun reportListing(listingId: String?)

    fun saveListing(nonNull: Listing)

    fun shareListingWith(listing: Listing, shareListingTo: SearchAndListingTrackingInfo?)

    fun setTitle(title: String?)

    fun setListing(listing: Listing)

    fun setInitialState(it: NotificationTransferObject)
}
