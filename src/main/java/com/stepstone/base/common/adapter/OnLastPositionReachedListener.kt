/*
 * Because this is a fun interface, a lambda converts to it directly; the helper below only wraps
 * such a lambda.
 */
package com.stepstone.base.common.adapter

/**
 * Told when a list has been scrolled to its last item.
 */
fun interface OnLastPositionReachedListener {
    fun onLastPositionReached()
}

/**
 * A listener that runs [action] each time the last item is reached.
 */
fun lastPositionReachedListener(action: () -> Unit): OnLastPositionReachedListener =
    OnLastPositionReachedListener(action)
