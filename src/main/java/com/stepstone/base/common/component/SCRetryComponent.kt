/*
 * The icon, message and retry button are built in code, each with a fixed resource id, and stacked
 * vertically in that order. Callers set the message and icon together. They choose either a plain
 * or a debounced click listener for the button.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import app.click.DebouncedClickListener
import app.resources4.ResourceIds
import app.resources4.StringResourceIds

/**
 * Error block of a screen: an icon, a message and a retry button, centred.
 */
class SCRetryComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val iconView = ImageView(context).apply { id = ResourceIds.component_error_imageView }

    private val messageView = TextView(context).apply {
        id = ResourceIds.component_error_message
        gravity = Gravity.CENTER
    }

    private val retryButton = AppCompatButton(context).apply {
        id = ResourceIds.component_error_retry_button
        setText(StringResourceIds.error_retry)
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Runs after the property initializers above have created the three views. Each view is
        // added wrapping its own content.
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(retryButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Message and icon are always set together, so callers cannot change one without the other.
     */
    fun setMessageAndIcon(@StringRes messageResId: Int, @DrawableRes iconResId: Int) {
        messageView.setText(messageResId)
        iconView.setImageResource(iconResId)
    }

    /**
     * Replaces any listener set before, including a debounced one, because a view holds only one
     * click listener.
     */
    fun setOnRetryButtonClickListener(listener: (View) -> Unit) {
        retryButton.setOnClickListener(listener)
    }

    /** Taps that follow an accepted tap within a second are dropped. */
    fun setOnRetryButtonDebouncingClickListener(listener: (View) -> Unit) {
        // Each call installs a new listener object, so the button keeps only the last one set.
        retryButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) = listener(view)
        })
    }
}
