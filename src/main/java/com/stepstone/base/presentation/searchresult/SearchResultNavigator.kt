/*
 * Opens the listing detail screen from a search result. It hands the result's listing, search and
 * tracking values to the listing intent factory and starts the resulting intent from the given
 * fragment, so the fragment receives the outcome.
 */
package com.stepstone.base.presentation.searchresult

import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.db.model.SCAbstractSearch
import app.model.Listing
import app.navigation.ListingIntents
import scope.ActivityScope
import app.database.SearchType
import sorting.SortingOption
import tracking2.SearchAndListingTrackingInfo
import toothpick.InjectConstructor

@ActivityScope
@InjectConstructor
class SearchResultNavigator(private val listingScreenIntentFactory: ListingIntents) {

    /**
     * Every argument except the fragment goes into the intent unchanged. jobResult becomes
     * criteriaId, searchType becomes criteriaType, searchTimestamp becomes sinceDate, search
     * becomes searchValue and source becomes entryPoint.
     */
    fun openListing(
        fragment: SCFragment,
        listingServerId: String,
        jobResult: Any?,
        searchType: SearchType?,
        sortingOption: SortingOption?,
        searchTimestamp: Long,
        listing: Listing?,
        search: SCAbstractSearch?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        source: SCScreenEntryPoint?
    ) {
        // Request code 1 is the value the fragment's onActivityResult will see for this screen's
        // result.
        fragment.startActivityForResult(
            listingScreenIntentFactory.createFromJobResultListIntent(
                listingServerId = listingServerId,
                criteriaId = jobResult,
                criteriaType = searchType,
                sortingOption = sortingOption,
                sinceDate = searchTimestamp,
                listing = listing,
                searchValue = search,
                searchAndListingTrackingInfo = searchAndListingTrackingInfo,
                entryPoint = source,
            ), 1
        )
    }

}
