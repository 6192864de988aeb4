/*
 * Saves the group's transition, clears it for the action and restores it in finally, so an
 * exception from the action still leaves the transition in place.
 */
package com.stepstone.base.core.ui.utils.extensions

import android.view.ViewGroup

/**
 * Runs [action] on this group with its layout transition switched off, so that many child changes
 * at once are not animated one by one; the transition is put back afterwards.
 */
inline fun <T : ViewGroup> T.performWithoutLayoutTransition(action: T.() -> Unit) {
    val transition = layoutTransition
    layoutTransition = null
    try {
        action()
    } finally {
        layoutTransition = transition
    }
}
