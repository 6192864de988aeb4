/*
 * Animates visibility changes with AndroidX transitions. fadeIn and fadeOut start a delayed Fade
 * on the view's parent first and only then change visibility. That order lets the transition
 * capture the change and animate it on the next frame.
 */
package app.search.tracking2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager

fun inflateMoveTransition(context: Context): Transition =
    TransitionInflater.from(context).inflateTransition(android.R.transition.move)!!

private fun applyFade(viewGroup: ViewGroup, duration: Long) {
    val fade = Fade().apply { this.duration = duration }

    beginTransition(viewGroup, fade)
}

private fun beginTransition(viewGroup: ViewGroup, transition: Transition) =
    TransitionManager.beginDelayedTransition(viewGroup, transition)

fun View.fadeIn(duration: Long = 300L) {
    // The cast throws if the view is detached or its parent is not a ViewGroup.
    val parent = this.parent as ViewGroup

    applyFade(parent, duration)

    visibility = View.VISIBLE
}

fun View.fadeOut(duration: Long) {
    val parent = this.parent as ViewGroup

    applyFade(parent, duration)

    visibility = View.GONE
}
