package app.search.tracking2

import android.animation.LayoutTransition
import android.view.ViewGroup

/**
 * Disables the CHANGING transition type
 */
fun ViewGroup.disableLayoutTransition() = layoutTransition?.disableTransitionType(
    LayoutTransition.CHANGING
)

/**
 * Enables the CHANGING transition type
 */
fun ViewGroup.enableLayoutTransition() = layoutTransition?.enableTransitionType(
    LayoutTransition.CHANGING
)

/**
 * execute whatever manipulations you want to do (add/remove/show/hide view)
 * disabling animation during it
 */
fun <T : ViewGroup> T.withoutLayoutTransition(function: T.() -> Unit) {
    // Restored after the block returns, but not if the block throws, so an exception leaves the
    // group with no transition at all.
    val transition = layoutTransition
    // Nulling the whole transition suppresses every type, not only CHANGING as the two helpers
    // above do.
    layoutTransition = null
    function()
    layoutTransition = transition
}

/**
 * Sets the start delay of the CHANGE_DISAPPEARING event to the duration of the DISAPPEARING event
 */
fun ViewGroup.setStartDelayFromDuration() = layoutTransition?.setStartDelay(
    LayoutTransition.CHANGE_DISAPPEARING, layoutTransition.getDuration(LayoutTransition.DISAPPEARING)
)

/**
 * Resets start delay of the change-disappearing event back to 0
 */
fun ViewGroup.resetStartDelay() = layoutTransition?.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
