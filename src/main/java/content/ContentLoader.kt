/*
 * Shows a listing as a JobAdView keyed by its reference, passing the current login state and the
 * page-loaded callback. Errors, login and save requests from the page are ignored.
 */
package content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.api.LoginSessionStore
import injection.ServiceLocator
import jobad.ui.JobAdView

/**
 * Loads the job ad page of one listing ([jobReference]) in place of the listing's own web view.
 * The page has no apply or location sheet, save button or similar-jobs button of its own, so the
 * show flags change nothing here. [onPageLoadStarted] runs when a listing starts loading,
 * [onPageLoaded] once its page is loaded.
 */
class ContentLoader {

    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun load(
        jobReference: String,
        showApplySheet: Boolean,
        showLocationSheet: Boolean,
        showSaveJobButton: Boolean,
        showSimilarJobsButton: Boolean,
        onPageLoaded: () -> Unit,
        onPageLoadStarted: () -> Unit,
    ) {
        // The session store is looked up once and kept across recompositions.
        val loginSession = remember { ServiceLocator.get(LoginSessionStore::class.java) }
        // Keyed on jobReference, onPageLoadStarted runs on first composition and again whenever
        // the reference changes, not on every recomposition.
        LaunchedEffect(jobReference) { onPageLoadStarted() }
        JobAdView(
            jobId = jobReference,
            forceLoad = false,
            isLoggedIn = loginSession.isLoggedIn(),
            isEnabled = true,
            isContentVisible = true,
            onWebPageLoaded = onPageLoaded,
            onErrorReceived = {},
            onOpenLogin = {},
            onSaveJob = {},
            onUnsaveJob = {},
        )
    }
}
