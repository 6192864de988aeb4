/*
 * Builds the animator for the paper plane: one AnimatorSet moves the view and fades it out,
 * starting after a delay and speeding up as it goes. The caller must start the returned animator.
 */
package com.stepstone.feature.login.presentation.loginflow.view.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import toothpick.InjectConstructor

/**
 * The paper plane of the "link sent" screen: it flies off up and to the right and fades out.
 */
@InjectConstructor
class SCPaperPlaneTransition {

    fun createAnimator(view: View): Animator {
        // The distance is the screen width. On a screen 1080 pixels wide, the view ends 1080 px to
        // the right and 540 px up, at zero alpha.
        val distance = view.resources.displayMetrics.widthPixels.toFloat()
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, distance),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -distance / 2),
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
            )
            startDelay = START_DELAY_MS
            duration = DURATION_MS
            interpolator = AccelerateInterpolator()
        }
    }

    private companion object {
        const val START_DELAY_MS = 300L
        const val DURATION_MS = 900L
    }
}
