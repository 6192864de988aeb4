/*
 * Shows the Compose Google tags consent view in its own activity with a transparent status bar.
 * Making a decision finishes every activity in the task's affinity, while dismissing closes only
 * this screen.
 */
package com.stepstone.feature.resultlist.presentation

import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import consent.GoogleTagsConsentView

class HarmonizedGoogleTagsConsentActivity() : Hilt_HarmonizedGoogleTagsConsentActivity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        super.onCreate(savedInstanceState)
        setContent {
            GoogleTagsConsentView(
                onDecisionMade = ::finishAllActivities,
                onDismissed = ::close
            )
        }
    }

    private fun finishAllActivities() {
        // Ends this activity and those below it in the same task that share its affinity.
        finishAffinity()
    }

    // Closes the screen without an exit animation
    private fun close() {
        finish()
        overridePendingTransition(0, 0)
    }
}
