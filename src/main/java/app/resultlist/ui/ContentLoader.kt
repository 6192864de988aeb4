/*
 * Connects the result list composable to the rest of the app. A tapped job id starts a listing
 * activity with an intent from ListingIntents, which comes from ServiceLocator, while alert
 * creation and the login banner are handed to the caller's lambdas.
 */
package app.resultlist.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.navigation.ListingIntents
import app.results.state.ResultListView
import injection.ServiceLocator

/**
 * Loads the search results page into the screen: a tapped job opens its listing, the job alert
 * banner and the login banner go to the callbacks.
 */
class ContentLoader {

    /**
     * The results page has no entry point to the previous search, so
     * [onPreviousSearchEntrypointClicked] is not reached from it.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Content(
        onPreviousSearchEntrypointClicked: () -> Unit,
        onCreateNewAlertCtaClicked: () -> Unit,
        onLoginBannerClicked: () -> Unit,
    ) {
        val context = LocalContext.current
        // remember keeps the looked-up instance across recompositions instead of querying the
        // locator on each one.
        val listingIntents = remember { ServiceLocator.get(ListingIntents::class.java) }
        ResultListView(
            openJobDetails = { adId -> context.startActivity(listingIntents.createListingIntent(adId)) },
            openJobAlertCreation = { onCreateNewAlertCtaClicked() },
            openLoginWall = onLoginBannerClicked,
        )
    }
}
