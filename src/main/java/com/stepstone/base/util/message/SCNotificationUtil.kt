/*
 * Turns Message objects and plain strings into snackbars and alert dialogs attached to one
 * activity. Every snackbar path ends in Snackbar.make on the view chosen by findParentView, so the
 * activity needs its content view in place before a call. The showMessage, show, showNotification,
 * showInfo and showText overloads only forward to the two showSnackbar methods and keep their
 * defaults.
 */
package com.stepstone.base.util.message

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Shows messages on the screen of its activity: snackbars (over the view given by id, else over
 * the whole content) and alert dialogs. Durations are Snackbar durations.
 */
class SCNotificationUtil(private val activity: Activity) {

    @JvmOverloads
    fun showSnackbar(
        message: Message,
        onClickListener: ((View) -> Unit)? = null,
        @IdRes viewId: Int? = null,
        @ColorRes backgroundColorRes: Int? = null,
        @StringRes buttonLabelStringRes: Int? = null,
        onDismissedListener: BaseTransientBottomBar.BaseCallback<Snackbar>? = null,
        anchorView: View? = null
    ): Snackbar {
        val snackbar = Snackbar.make(findParentView(viewId), message.messageId, message.duration)
        backgroundColorRes?.let { snackbar.setBackgroundTint(ContextCompat.getColor(activity, it)) }
        // The action is added only when both the label and the listener are given, and either one
        // alone is ignored.
        if (buttonLabelStringRes != null && onClickListener != null) {
            snackbar.setAction(buttonLabelStringRes) { onClickListener(it) }
        }
        onDismissedListener?.let { snackbar.addCallback(it) }
        // With an anchor the snackbar sits above that view instead of at the bottom of its parent.
        anchorView?.let { snackbar.anchorView = it }
        // The snackbar is shown before it is returned, so the caller gets the live snackbar and
        // can, for example, dismiss it early.
        snackbar.show()
        return snackbar
    }

    @JvmOverloads
    fun showSnackbar(text: String, duration: Int, @IdRes viewId: Int? = null): Snackbar =
        Snackbar.make(findParentView(viewId), text, duration).also { it.show() }

    @JvmOverloads
    fun showTextSnackbar(text: String, duration: Int, @IdRes viewId: Int? = null): Snackbar =
        showSnackbar(text, duration, viewId)

    fun showMessage(message: Message) {
        showSnackbar(message)
    }

    fun showMessage(message: Message, duration: Int) {
        // A new Message is built because a Message fixes its duration at construction, and the
        // passed message keeps its own duration.
        showSnackbar(Message(message.messageId, duration))
    }

    /**
     * A null text shows nothing.
     */
    fun showMessage(text: String?, duration: Int) {
        text?.let { showSnackbar(it, duration) }
    }

    fun showNotification(message: Message) = showMessage(message)

    fun showNotification(text: String, duration: Int) = showMessage(text, duration)

    fun show(message: Message) = showMessage(message)

    fun show(message: Message, duration: Int) = showMessage(message, duration)

    fun show(text: String, duration: Int) = showMessage(text, duration)

    fun showInfo(message: Message) = showMessage(message)

    fun showText(text: String, duration: Int) = showMessage(text, duration)

    /**
     * A dialog that stays until the user presses its only button.
     */
    fun showAlert(message: Message, @StringRes buttonNameResourceId: Int): AlertDialog =
        AlertDialog.Builder(activity)
            .setMessage(message.messageId)
            .setPositiveButton(buttonNameResourceId) { dialog, _ -> dialog.dismiss() }
            .show()

    /**
     * A null viewId, or one that finds no view in the activity, falls back to
     * android.R.id.content, and checkNotNull throws IllegalStateException if that is missing too.
     */
    private fun findParentView(@IdRes viewId: Int?): View =
        viewId?.let { activity.findViewById<View>(it) } ?: checkNotNull(activity.findViewById<View>(android.R.id.content))
}
