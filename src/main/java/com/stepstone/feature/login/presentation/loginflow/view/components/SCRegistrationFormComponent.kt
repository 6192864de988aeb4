/*
 * Inflates the registration form into this vertical LinearLayout and handles prefill, validation
 * and submission. Each value is trimmed first; the e-mail must then pass isValidEmail and the
 * names must not be blank. showValidationErrors marks every failing field with its own hint as the
 * error, while refresh only removes errors from fields that have become valid. setOnConfirmClick
 * hands the three trimmed values to the listener without validating them.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import app.extensions.isValidEmail
import app.search.behavior.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import injection.ServiceLocator

/**
 * The registration form: e-mail address, first and last name, the legal notice and the confirm
 * button.
 */
class SCRegistrationFormComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val emailInputLayout: TextInputLayout
    val firstNameInputLayout: TextInputLayout
    val lastNameInputLayout: TextInputLayout
    val confirmButton: MaterialButton
    private val legalText: TextView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.component_registration_form, this, true)
        emailInputLayout = findViewById(R.id.emailInputLayout)
        firstNameInputLayout = findViewById(R.id.firstNameInputLayout)
        lastNameInputLayout = findViewById(R.id.lastNameInputLayout)
        confirmButton = findViewById(R.id.confirmButton)
        legalText = findViewById(R.id.legalText)
    }

    /**
     * Puts a known value into a field; with autoLock a field that got a value can no longer be
     * changed.
     */
    fun fillInput(inputLayout: TextInputLayout, value: String?, autoLock: Boolean) {
        // A null or empty value leaves the field and its enabled state untouched, so a missing
        // value never locks an empty field.
        if (!value.isNullOrEmpty()) {
            inputLayout.editText?.setText(value)
            if (autoLock) {
                inputLayout.isEnabled = false
            }
        }
    }

    /**
     * Clears the errors of fields that are valid now.
     */
    fun refresh() {
        listOf(emailInputLayout, firstNameInputLayout, lastNameInputLayout)
            .filter { isValid(it) }
            .forEach { it.error = null }
    }

    fun showValidationErrors() {
        listOf(emailInputLayout, firstNameInputLayout, lastNameInputLayout).forEach {
            // The field's hint doubles as its error text, so an invalid first name shows its own
            // label as the message.
            it.error = if (isValid(it)) null else it.hint
        }
    }

    /**
     * The legal notice with its links (terms, privacy); a tapped link is handed to the listener.
     */
    fun setLegalText(onLinkClick: (String) -> Unit) {
        // The clickable text is built by SCClickableLegalTextProvider from the ServiceLocator,
        // based on the generic legal label.
        legalText.text = ServiceLocator.get(SCClickableLegalTextProvider::class.java)
            .buildTermsAndPrivacyText(app.resources4.StringResourceIds.generic_legal_label, onLinkClick)
        // Without LinkMovementMethod, the link spans in the text would not react to taps.
        legalText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setOnConfirmClick(listener: (String, String, String) -> Unit) {
        confirmButton.setOnClickListener {
            listener(valueOf(emailInputLayout), valueOf(firstNameInputLayout), valueOf(lastNameInputLayout))
        }
    }

    fun setComponentState(enabled: Boolean) {
        // Only the button is switched; the fields keep taking input.
        confirmButton.isEnabled = enabled
    }

    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
    }

    private fun valueOf(inputLayout: TextInputLayout) = inputLayout.editText?.text?.toString().orEmpty().trim()

    private fun isValid(inputLayout: TextInputLayout): Boolean {
        val value = valueOf(inputLayout)
        return if (inputLayout === emailInputLayout) value.isValidEmail() else value.isNotBlank()
    }
}
