/*
 * Handles dismissal by recording a back-press event with the listing analytics tracker; it keeps
 * no state of its own.
 */
package com.stepstone.base.presentation

import app.api.ListingAnalyticsTracker
import app.attachments.view.Dismissible
import toothpick.InjectConstructor

@InjectConstructor
internal class SCPendingApplicationListFunctionalityDelegateImpl(
    private val eventTrackingRepository: ListingAnalyticsTracker
) : Dismissible {

    override fun dismiss() {
        eventTrackingRepository.trackBackPress()
    }
}
