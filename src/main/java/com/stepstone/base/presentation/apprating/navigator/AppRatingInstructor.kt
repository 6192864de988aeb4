/*
 * Starts the in-app rating prompt, passes whether the review request succeeded to trackToggle, and
 * calls retry() on the AuthStateContract when the review flow ends.
 */
package com.stepstone.base.presentation.apprating.navigator

import app.api.ListingAnalyticsTracker
import app.search.input.AuthStateContract
import toothpick.InjectConstructor

@InjectConstructor
class AppRatingInstructor(private val appRatingService: AuthStateContract, private val appRatingNavigator: AppRatingNavigator, private val eventTrackingRepository: ListingAnalyticsTracker) {

    fun startAppRating() {
        appRatingNavigator.requestAppRating({ eventTrackingRepository.trackToggle(it) }, { appRatingService.retry() })
    }
}
