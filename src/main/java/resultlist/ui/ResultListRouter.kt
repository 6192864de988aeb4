/*
 * Wraps the result list composable so that callers pass only navigation callbacks, which are
 * forwarded unchanged.
 */
package resultlist.ui

import androidx.compose.runtime.Composable
import app.results.state.ResultListView

class ResultListRouter {

    @Composable
    fun makeResultListView(
        openJobDetails: (listingId: String) -> Unit,
        openJobAlertCreation: (listingId: String?) -> Unit,
        openLoginWall: () -> Unit
    ) {
        // Job alert creation may receive a null listing id, while job details always receive one.
        ResultListView(
            openJobDetails = openJobDetails,
            openJobAlertCreation = openJobAlertCreation,
            openLoginWall = openLoginWall
        )
    }
}
