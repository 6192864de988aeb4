/*
 * Fades a view in while sliding it up into its laid-out position. `SCDimensionUtil` is injected
 * through the service locator in `init`, before any animator is built. No values are captured, so
 * the animator depends only on the end view: alpha goes from 0 to 1 and translationY from 32dp to
 * 0, together, for 300 ms after a 300 ms delay.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.core.common.os.SCDimensionUtil
import injection.ServiceLocator
import javax.inject.Inject

class ApplySuccessRecommenderFadeInTransition : Transition() {

    companion object;

    @Inject
    lateinit var dimensionUtil: SCDimensionUtil

    init {
        ServiceLocator.inject(this)
    }

    override fun captureStartValues(transitionValues: TransitionValues) = Unit

    override fun captureEndValues(transitionValues: TransitionValues) = Unit

    override fun createAnimator(
        sceneRoot: ViewGroup?,
        startValues: TransitionValues?,
        endValues: TransitionValues?,
    ): Animator? {
        // Without end values the view is not in the end scene, so no animator is created.
        endValues ?: return null

        val view = endValues.view
        // Hiding the view immediately keeps it invisible during the start delay instead of showing
        // it before the fade.
        view.alpha = 0f

        val base = dimensionUtil.dpToPx(32f)
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, base, 0f),
            )
            startDelay = 300L
            duration = 300L
        }
    }
}
