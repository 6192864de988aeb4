/*
 * Reports analytics for the sign-in link screen and holds no state; each method forwards to
 * exactly one tracker.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import androidx.lifecycle.ViewModel
import app.api.TrackerView
import loginevents.LoginEventBus

/**
 * The screen that tells the user a sign-in link was sent: it records the page view and which way
 * the user goes on (the mailbox or the password).
 */
class SCMagicLinkViewModel(
    private val pageViewTrackingRepository: TrackerView,
    private val eventTrackingRepository: LoginEventBus
) : ViewModel() {

    /**
     * Called when the screen is shown (again): the magic link page view.
     */
    fun onResumedWithoutRotation() {
        // trackBack is the call that records this page view; nothing else changes.
        pageViewTrackingRepository.trackBack()
    }

    fun onMailboxClicked() {
        // Tapping the mailbox and choosing the password are reported as two separate events.
        eventTrackingRepository.trackMailboxOpened()
    }

    fun onPasswordClicked() {
        eventTrackingRepository.trackPasswordLoginChosen()
    }
}
