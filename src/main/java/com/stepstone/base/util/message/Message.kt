/*
 * Pairs a string resource with a Snackbar duration, LENGTH_LONG unless given, and
 * SCNotificationUtil reads both to build a snackbar.
 */
package com.stepstone.base.util.message

import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * A short text resource shown to the user, with how long it stays (a Snackbar duration).
 */
open class Message(@StringRes messageResId: Int, val duration: Int = Snackbar.LENGTH_LONG) {

    @StringRes
    val messageId: Int = messageResId
}
