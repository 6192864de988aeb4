/*
 * Inflates a line of text with a button into this LinearLayout through its binding. componentState
 * reads and sets the button's enabled flag. setOnButtonClick forwards clicks to a no-argument
 * listener, replacing any earlier one.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.loginflow.binding.TextButtonBinding

/**
 * A line of text with a text button after it (such as "Forgot your password?").
 */
class SCTextButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Attached to this view at construction, so the button exists before any setter runs.
     */
    private val binding = TextButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Whether the button takes clicks.
     */
    var componentState: Boolean
        get() = binding.textButton.isEnabled
        set(value) {
            binding.textButton.isEnabled = value
        }

    fun setOnButtonClick(listener: () -> Unit) {
        binding.textButton.setOnClickListener { listener() }
    }
}
