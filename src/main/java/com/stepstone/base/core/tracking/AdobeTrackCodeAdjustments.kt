/*
 * Adds a tracking code to an event's data map based on its entry source. Notification entry
 * sources map either to a job-match code or to a tips code, and any other source passes no code
 * along.
 */
package com.stepstone.base.core.tracking

import app.extensions.putIfNotBlank
import javax.inject.Singleton

@Singleton
class AdobeTrackCodeAdjustments {
    private val jobMatchEntrySources = setOf(
            "mobile_notifications_single_job",
            "mobile_notifications_multiple_jobs",
            "bundled_notifications_job_alerts"
    )

    private val tipsEntrySources = setOf(
            "saved_offer_recently_notifications",
            "mobile_notifications_retention-recentsearch",
            "mobile_notifications_cv-upload",
            "mobile_notifications_inactive-1week",
            "mobile_notifications_inactive-24h-onboarding",
            "mobile_notifications_create-ja"
    )

    /**
     * Returns null when app.entrysource is missing or unknown. For example,
     * mobile_notifications_cv-upload yields mobilepush_tips_clc.
     */
    private fun resolveTrackingCode(trackData: Map<String, String>): String? = trackData["app.entrysource"]?.let { entrySource ->
        when (entrySource) {
            in jobMatchEntrySources -> {
                "mobilepush_jobmatch_jobalerts"
            }
            in tipsEntrySources -> {
                "mobilepush_tips_clc"
            }
            else -> {
                null
            }
        }
    }

    /**
     * Changes the caller's map in place, and putIfNotBlank is handed null for unmatched sources.
     */
    fun applyTrackingCode(trackData: MutableMap<String, String>) {
        trackData.putIfNotBlank("tracking.code", resolveTrackingCode(trackData))
    }
}
