/*
 * Animates a button's text, colour and container width. setTextWithTransition fades text out and
 * in with a recolour over the button's parent, then calls doOnEnd. animateWidth drives the
 * parent's layout width from its current value to a target, starting on the parent's next message
 * pass.
 */
package app.apply.animation

import android.animation.ValueAnimator
import android.text.Spannable
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.button.MaterialButton
import com.transitionseverywhere.ChangeText
import com.transitionseverywhere.Recolor

@Suppress("TooManyFunctions")
object ButtonAnimator {

    /** The animator itself, as its callers name it. */
    val instance: ButtonAnimator get() = this

    private fun addWidthListener(view: View, animator: ValueAnimator) {
        animator.addUpdateListener { animation ->
            updateWidth(view, animation)
        }
    }

    private fun updateWidth(buttonLayout: View, animation: ValueAnimator) {
        // Writing layoutParams alone does not relayout, so requestLayout makes each animated value
        // show.
        buttonLayout.layoutParams.width = animation.animatedValue as Int
        buttonLayout.requestLayout()
    }

    private fun startAndSetEnabled(animator: ValueAnimator, button: MaterialButton, enabled: Boolean) {
        animator.start()
        // The enabled state is set as soon as the animation starts, not when it ends.
        button.isEnabled = enabled
    }

    private fun createTransitionSet(button: View, duration: Long): TransitionSet = TransitionSet()
        .addTransition(ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN))
        .addTransition(Recolor())
        .addTarget(button)
        .setDuration(duration)

    @Suppress("OptionalUnit")
    fun setTextWithTransition(
        button: MaterialButton,
        endText: Spannable,
        duration: Long,
        doOnEnd: () -> Unit = {}
    ) {
        val set = createTransitionSet(button, duration)
            .addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    doOnEnd()
                }
            })
        // beginDelayedTransition must run before the text change so the change is captured and
        // animated. The cast throws if the button's parent is not a ViewGroup.
        TransitionManager.beginDelayedTransition(button.parent as ViewGroup, set)
        button.text = endText
    }

    fun animateWidth(button: MaterialButton, width: Int, enabled: Boolean, duration: Long) {
        with(button.parent as View) {
            // The start value is the parent's current width, so for example 1080 animating to 540
            // plays the shrink.
            val animator = ValueAnimator.ofInt(this.width, width)
            animator.duration = duration
            addWidthListener(this, animator)
            post { startAndSetEnabled(animator, button, enabled) }
        }
    }
}
