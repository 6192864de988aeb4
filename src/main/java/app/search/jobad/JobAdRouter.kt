/*
 * Composable entry point that passes its job id, its load, login, enabled and visibility flags,
 * and its page-loaded, error, login, save and unsave callbacks unchanged to JobAdView, under the
 * same parameter names.
 */
package app.search.jobad

import androidx.compose.runtime.Composable
import jobad.ui.JobAdView

class JobAdRouter {

    @Composable
    fun makeJobAdView(
        jobId: String,
        forceLoad: Boolean,
        isLoggedIn: Boolean,
        isEnabled: Boolean,
        isContentVisible: Boolean,
        onWebPageLoaded: () -> Unit,
        onErrorReceived: () -> Unit,
        onOpenLogin: () -> Unit,
        onSaveJob: () -> Unit,
        onUnsaveJob: () -> Unit,
    ) {
        JobAdView(
            jobId = jobId,
            forceLoad = forceLoad,
            isLoggedIn = isLoggedIn,
            isEnabled = isEnabled,
            isContentVisible = isContentVisible,
            onWebPageLoaded = onWebPageLoaded,
            onErrorReceived = onErrorReceived,
            onOpenLogin = onOpenLogin,
            onSaveJob = onSaveJob,
            onUnsaveJob = onUnsaveJob,
        )
    }
}
