/*
 * Inflates the e-mail check layout into this vertical LinearLayout and keeps the field, the button
 * and the progress bar for later calls. The continue listener receives the typed address trimmed.
 * setComponentState and hideProgress let the caller switch between taking input and showing a
 * running check.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.search.behavior.R

/**
 * The e-mail step of the login flow: an e-mail field and a continue button that hands on what was
 * typed.
 */
class SCCheckStatusComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val emailInput: TextInputLayout
    private val emailEditText: TextInputEditText
    private val mainButton: MaterialButton
    private val progress: ProgressBar

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.component_check_status, this, true)
        emailInput = findViewById(R.id.emailInput)
        emailEditText = findViewById(R.id.emailEditText)
        mainButton = findViewById(R.id.mainButton)
        progress = findViewById(R.id.progress)
    }

    fun setOnContinueButtonClick(listener: (String) -> Unit) {
        mainButton.setOnClickListener { listener(emailEditText.text?.toString().orEmpty().trim()) }
    }

    fun setEmailInputValue(email: String) {
        emailEditText.setText(email)
    }

    fun resetInput() {
        // The error is cleared as well, so no message from an earlier check stays under the empty
        // field.
        emailEditText.text = null
        emailInput.error = null
    }

    fun clearInputFocus() {
        emailEditText.clearFocus()
    }

    /**
     * Enabled: the field and the button take input; disabled while a check is running, with the
     * progress shown.
     */
    fun setComponentState(enabled: Boolean) {
        emailInput.isEnabled = enabled
        mainButton.isEnabled = enabled
        progress.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    fun hideProgress() {
        // Only hides the progress; the field and the button stay as setComponentState last left
        // them.
        progress.visibility = View.GONE
    }
}
