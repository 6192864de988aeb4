/*
 * Plays a two-stage "pop" on a view: a Scale transition is begun on the root view, then the view
 * is shrunk at once, and when the transition ends two springs pull scaleX and scaleY back to 1.
 * Stiffness, damping, minimal scale, duration and delay are read from resources on every call.
 * springUtil is filled by ServiceLocator in init, so it must be available before animateStar runs.
 */
package com.stepstone.base.common.component.star

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.stepstone.base.util.animation.SCSpringUtil
import com.transitionseverywhere.extra.Scale
import injection.ServiceLocator
import android.view.animation.AccelerateDecelerateInterpolator
import javax.inject.Inject
import resources.R

class StarAnimationHandler constructor(private val context: Context) {

    /**
     * Kept between calls so that a click made while a previous animation runs can cancel the old
     * springs.
     */
    private var springScaleX: SpringAnimation? = null
    private var springScaleY: SpringAnimation? = null

    @Inject
    lateinit var springUtil: SCSpringUtil

    init {
        // Fills the lateinit springUtil; reading it before this succeeds throws
        // UninitializedPropertyAccessException.
        ServiceLocator.inject(this)
    }

    fun animateStar(view: View, rootView: ViewGroup) {
        val scSpringStiffness: Float = context.resources.getInteger(R.integer.sc_star_spring_stiffness).toFloat()
        val scStarAnimationDuration: Int = context.resources.getInteger(R.integer.sc_star_animation_duration)
        val scStarAnimationDelay: Int = context.resources.getInteger(R.integer.sc_star_animation_delay)
        // Damping and minimal scale are string resources parsed to Float, so a non-numeric value
        // throws NumberFormatException here.
        val scStarDampingRatio: Float = context.resources.getString(R.string.sc_star_damping_ratio).toFloat()
        val scStarSpringMinimalScale: Float = context.resources.getString(R.string.sc_star_spring_minimal_scale).toFloat()


        // Stop springs left over from a previous click before creating new ones
        if(springScaleY != null) {
            springScaleX?.cancel()
            springScaleY?.cancel()
        }
        // Both springs aim at scale 1 but are only created here; they start in onTransitionEnd
        // below.
        springScaleX = springUtil.animate(view, DynamicAnimation.SCALE_X, 1f, scSpringStiffness, scStarDampingRatio)
        springScaleY = springUtil.animate(view, DynamicAnimation.SCALE_Y, 1f, scSpringStiffness, scStarDampingRatio)

        TransitionManager.beginDelayedTransition(rootView, Scale(scStarSpringMinimalScale)
                .addTarget(view)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .addListener(object: TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        springScaleX?.start()
                        springScaleY?.start()
                    }
                })
                .setDuration(scStarAnimationDuration.toLong())
                .setStartDelay(scStarAnimationDelay.toLong()))
        // Set after beginning the transition, so the springs later animate from this value; for
        // example, a minimal scale of 0.5 shrinks the view to half size, and the springs bring it
        // back to 1.
        view.scaleX = scStarSpringMinimalScale
        view.scaleY = scStarSpringMinimalScale
    }
}
