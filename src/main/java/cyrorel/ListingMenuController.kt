/*
 * Builds the listing screen's options menu on top of the collapsing toolbar behaviour. It picks
 * one of two menu resources from repository state, then sets which of the share, cover letter and
 * report items are visible. The listing activity is attached as the click listener for the items
 * it shows.
 */
package cyrorel

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Menu
import androidx.appcompat.view.menu.MenuBuilder
import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment
import com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import app.resources13.ActivityIds
import app.resources13.ViewIds
import app.api.ListingRepository

class ListingMenuController constructor(
    activity: ListingActivity,
    private val coverLetterGeneratorExperiment: CoverLetterGeneratorExperiment,
    private val listingLocalRepository: ListingRepository,
    private val reportThirdPartyContentExperiment: ReportThirdPartyContentExperiment,
    private val featureResolver: FeatureFlags,
) : ListingActionBar(activity) {

    /**
     * setOptionalIconsVisible on MenuBuilder is a restricted API, hence the lint suppression. It
     * lets icons show next to overflow items.
     */
    @SuppressLint("RestrictedApi")
    override fun inflateMenu(menu: Menu): Boolean {
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        // The menu resource depends on whether the cover letter generator was seen.
        if (listingLocalRepository.wasCoverLetterGeneratorSeen()) {
            activity.menuInflater.inflate(ActivityIds.menu_activity_listing, menu)
        } else {
            activity.menuInflater.inflate(ActivityIds.menu_activity_listing_new_clg, menu)
        }
        val shareItem = menu.findItem(ViewIds.sc_menu_listing_share)
        val coverLetterItem = menu.findItem(ViewIds.menu_listing_cover_letter_generator)
        val reportMenuItem = menu.findItem(ViewIds.sc_menu_report)
        val listing = activity.getListing()

        // The items depend on a listing with a non-empty URL. Without one, all three items are
        // hidden.
        if (listing != null && !TextUtils.isEmpty(listing.url)) {
            shareItem.isVisible = true
            shareItem.setOnMenuItemClickListener(activity)
            if (coverLetterGeneratorExperiment.isCoverLetterGeneratorFromListingEnabled) {
                coverLetterItem.isVisible = true
                coverLetterItem.setOnMenuItemClickListener(activity)
            } else {
                coverLetterItem.isVisible = false
            }
            // Reporting is shown only when the experiment allows it and the harmonized job ad flag
            // is off. Its listener is attached either way.
            reportMenuItem.isVisible = (
                reportThirdPartyContentExperiment.isReportingAvailable &&
                    !featureResolver.isFeatureEnabled(FeatureFlag.HARMONIZED_JOB_AD)
                )
            reportMenuItem.setOnMenuItemClickListener(activity)
        } else {
            shareItem.isVisible = false
            coverLetterItem.isVisible = false
            reportMenuItem.isVisible = false
        }
        // Returning true tells Android to display the menu.
        return true
    }
}
