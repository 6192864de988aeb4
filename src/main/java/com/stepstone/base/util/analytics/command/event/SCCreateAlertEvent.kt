/*
 * Sends the alert-created action and adds keyword and location only when an alert request was
 * supplied beforehand through setAlertApi.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsEvent
import com.stepstone.base.api.JobAgentRequest
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * A job alert was created; the search it was made from is sent with it when known.
 */
class SCCreateAlertEvent(application: Application) : AnalyticsEvent(application) {

    /**
     * Kept mutable so it can be set after construction; within this class only track reads it.
     */
    private var alertApi: JobAgentRequest? = null

    fun setAlertApi(alertApi: JobAgentRequest?) {
        this.alertApi = alertApi
    }

    /**
     * If setAlertApi was never called or was given null, the action carries just the alert.create
     * flag.
     */
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = mutableMapOf("alert.create" to "1")
        alertApi?.let { alert ->
            params["alert.keyword"] = alert.what.description
            params["alert.location"] = alert.where
        }
        adobeAnalyticsReporter.trackAction("Alert Created", params)
    }
}
