/*
 * Hosts the job search results opened from an alert. onCreate inflates a layout with a container.
 * On first creation only, it puts a JobSearchResultListFromAlertFragment in that container, built
 * from four intent extras. The two required extras are read lazily and throw with a dump of the
 * extras when missing; the two optional ones fall back to null.
 */
package com.stepstone.feature.alerts.presentation.search

import android.os.Bundle
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.feature.alerts.presentation.search.view.JobSearchResultListFromAlertFragment
import app.extensions.dumpBundle
import notification.NotificationTransferObject
import app.resource.ids.LayoutIds
import app.resource.ids.ViewIdResources

class JobSearchResultFromAlertActivity : SCActivity() {

    /**
     * Lazy, so the intent is first read when onCreate builds the fragment. A missing extra, or one
     * of another type, turns into null through the safe cast, and requireNotNull then throws
     * IllegalArgumentException with the key and the extras.
     */
    private val entryPoint: SCSearchResultsScreenEntryPoint.Alerts by lazy {
        val key = "entryPoint"
        val value = intent?.extras?.get(key) as? SCSearchResultsScreenEntryPoint.Alerts
        requireNotNull(value) {
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent, intent extras: ${intent?.extras.dumpBundle()}"
        }
    }

    private val searchId: String by lazy {
        val key = "searchId"
        val value = intent?.extras?.get(key) as? String
        requireNotNull(value) {
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. Intent: $intent, intent extras: ${intent?.extras.dumpBundle()}"
        }
    }

    /**
     * Null when the extra is absent or is not an Int.
     */
    private val offersCount: Int? by lazy { intent?.extras?.get("offersCount") as? Int }

    private val notificationTransferObject: NotificationTransferObject? by lazy {
        intent?.extras?.get("notificationTransferObject") as? NotificationTransferObject
    }

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_search_results_from_alert)

        // After recreation the framework restores the existing fragment, so the extras are only
        // read here on first creation.
        if (savedInstanceState == null) {
            safeReplaceFragment(
                JobSearchResultListFromAlertFragment.newInstance(entryPoint, searchId, offersCount, notificationTransferObject),
                ViewIdResources.sc_activity_search_results_container
            )
        }
    }
    // endregion
}
