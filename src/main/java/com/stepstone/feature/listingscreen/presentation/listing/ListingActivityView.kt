/*
 * Lists the calls the presenter can make back into the listing screen: showing the listing
 * fragment, sharing, cover-letter generation, social login, opening URLs, dialogs and error
 * messages. ListingActivity is the implementation attached in onCreate.
 */
package com.stepstone.feature.listingscreen.presentation.listing

import mvp.MvpBaseView
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel
import coverletter2.CoverLetterJobInfo

interface ListingActivityView: MvpBaseView {

    fun openListingFragment(listingServerId: String)

    fun shareListing(title: String?, message: String)

    fun resetNewOffersCount()

    fun showGenericErrorMessage()

    fun openCoverLetterGenerator(jobInfo: CoverLetterJobInfo, coverLetterTitle: String, entrySource: CoverLetterSharedViewModel.EntrySourceType)

    fun showChangeCountryDialog(country: String)

    fun openSocialLogin()

    fun openUrl(url: String)
}
