/*
 * A Visibility transition that resizes a view around its pivot rather than fading it. onAppear and
 * onDisappear build the same animator with its ends swapped.
 */
package transitions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility

/**
 * Scales a view between its full size and [scale] as it appears or disappears.
 */
class ScaleTransition(private val scale: Float) : Visibility() {

    /**
     * With scale 0.8, a view grows from 80% to 100% as it appears and shrinks back to 80% as it
     * disappears.
     */
    override fun onAppear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator =
        scaleAnimator(view, scale, 1f)

    override fun onDisappear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator =
        scaleAnimator(view, 1f, scale)

    private fun scaleAnimator(view: View, from: Float, to: Float): Animator =
        AnimatorSet().apply {
            // Both axes run together between the same ends, so the view keeps its aspect ratio
            // throughout.
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to)
            )
        }
}
