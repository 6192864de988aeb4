/*
 * Requests an in-app review through Play Core and, if that request succeeds, launches the review
 * flow on the injected activity. Two completion listeners chain these asynchronous steps: the
 * first callback receives the request's success flag, and the second callback runs when the
 * launched flow completes. The reviewRequested flag is set before each request and cleared only
 * when the request fails.
 */
package com.stepstone.base.presentation.apprating.navigator

import com.google.android.play.core.review.ReviewManagerFactory
import com.stepstone.base.common.activity.SCActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import scope.ActivityScope
import com.google.android.gms.tasks.Task
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class AppRatingNavigator(private val activity: SCActivity) {

    private var reviewRequested = false

    fun requestAppRating(appRatingResultCallback: (Boolean) -> Unit, appRatingSuccessfulResultCallback: () -> Unit) {
        reviewRequested = true
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { onReviewRequestCompleted(manager, this, appRatingResultCallback, appRatingSuccessfulResultCallback, it) }
    }

    private fun onReviewRequestCompleted(manager: ReviewManager, navigator: AppRatingNavigator, appRatingResultCallback: (Boolean) -> Unit, appRatingSuccessfulResultCallback: () -> Unit, request: Task<ReviewInfo>) {
        if (request.isSuccessful) {
            val reviewInfo = request.result
            // The second callback fires on any completion of this flow, because
            // onReviewFlowFinished never inspects flowTask.
            val flow = manager.launchReviewFlow(navigator.activity, reviewInfo)
            flow.addOnCompleteListener { onReviewFlowFinished(appRatingSuccessfulResultCallback, it) }
        } else {
            navigator.reviewRequested = false
        }
        // Runs for both outcomes; on success, the flow launch has already been started by this
        // point.
        appRatingResultCallback(request.isSuccessful)
    }

    private fun onReviewFlowFinished(appRatingSuccessfulResultCallback: () -> Unit, flowTask: Task<Void>) {
        appRatingSuccessfulResultCallback()
    }
}
