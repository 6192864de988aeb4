/*
 * Arguments the results screen is opened with. Both defaults suit the alert list, so a caller from
 * there only names the search id, and other callers pass their own entry point and, if needed,
 * request code.
 */
package com.stepstone.feature.alerts.presentation.model

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint

/**
 * What opening an alert's results needs: the alert (its search) id, how the results screen is
 * entered (from the alert list unless told otherwise) and the request code of the result.
 */
data class AlertResultsArgs(
    val searchId: String,
    val entryPoint: SCSearchResultsScreenEntryPoint.Alerts = SCSearchResultsScreenEntryPoint.Alerts.AlertList,
    val requestCode: Int = REQUEST_CODE_ALERT_RESULTS
) {
    companion object {
        const val REQUEST_CODE_ALERT_RESULTS = 6
    }
}
