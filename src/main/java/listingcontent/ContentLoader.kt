/*
 * Composable bridge from a listing screen to JobAdView. Content passes the server id and active
 * flag through and maps the page's callbacks onto the caller's lambdas.
 */
package listingcontent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.api.LoginSessionStore
import injection.ServiceLocator
import jobad.ui.JobAdView

/**
 * Loads the content of one listing (the job ad page of [Content]'s serverId) into the screen and
 * hands the page's events on.
 */
class ContentLoader {

    /**
     * [isActive] lets the page take input. A save or unsave on the page updates the selection
     * (saved or not), a login request leads to the job tracker, and a newly loaded page starts at
     * its top.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Content(
        serverId: String,
        isActive: Boolean,
        isGoogleTagManagerAndTrackersEvaluationStatusActive: Boolean,
        isBrazeTrackersActive: Boolean,
        onSeekToTop: () -> Unit,
        onSelectionUpdated: (Boolean) -> Unit,
        onJobTrackerNavigation: () -> Unit,
        onSimilarJobClick: (String) -> Unit,
    ) {
        // remember keeps the located store across recompositions, so the locator is asked only
        // once. isLoggedIn() is read again on every recomposition rather than observed.
        val loginSession = remember { ServiceLocator.get(LoginSessionStore::class.java) }
        // forceLoad stays false and the content is always visible. Saving reports true and
        // unsaving reports false to onSelectionUpdated, and a finished page load triggers
        // onSeekToTop.
        JobAdView(
            jobId = serverId,
            forceLoad = false,
            isLoggedIn = loginSession.isLoggedIn(),
            isEnabled = isActive,
            isContentVisible = true,
            onWebPageLoaded = onSeekToTop,
            onErrorReceived = {},
            onOpenLogin = onJobTrackerNavigation,
            onSaveJob = { onSelectionUpdated(true) },
            onUnsaveJob = { onSelectionUpdated(false) },
        )
    }
}
