/*
 * Inflates the login form into this vertical LinearLayout and exposes the e-mail and password as
 * properties. setUp wires the login button and the password field's done action to one private
 * submit. submit hands the trimmed e-mail and the untrimmed password to the listener set by
 * setOnLoginButtonClick. componentState switches all three inputs together, while its getter reads
 * the button alone.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.search.behavior.R

/**
 * The e-mail and password form of the login wall with its login button.
 */
class SCLoginFormComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val emailInputLayout: TextInputLayout
    val loginButton: MaterialButton
    private val passwordInputLayout: TextInputLayout
    private val emailEditText: TextInputEditText
    private val passwordEditText: TextInputEditText
    /**
     * Null until setOnLoginButtonClick is called; a submit before that does nothing.
     */
    private var onLoginButtonClick: ((String, String) -> Unit)? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.component_login_form, this, true)
        emailInputLayout = findViewById(R.id.emailInputLayout)
        passwordInputLayout = findViewById(R.id.passwordInputLayout)
        emailEditText = findViewById(R.id.emailEditText)
        passwordEditText = findViewById(R.id.passwordEditText)
        loginButton = findViewById(R.id.loginButton)
    }

    var emailInputValue: String
        get() = emailEditText.text?.toString().orEmpty().trim()
        set(value) {
            emailEditText.setText(value)
        }

    var passwordInputValue: String
        get() = passwordEditText.text?.toString().orEmpty()
        set(value) {
            passwordEditText.setText(value)
        }

    /**
     * Whether the form takes input.
     */
    var componentState: Boolean
        get() = loginButton.isEnabled
        set(value) {
            emailInputLayout.isEnabled = value
            passwordInputLayout.isEnabled = value
            loginButton.isEnabled = value
        }

    /**
     * The login button, and the keyboard's done action in the password field, log in.
     */
    fun setUp() {
        // setUp must run first: without it, neither the button nor the done key calls submit.
        loginButton.setOnClickListener { submit() }
        passwordEditText.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { done -> if (done) submit() }
        }
    }

    fun setOnLoginButtonClick(listener: (String, String) -> Unit) {
        onLoginButtonClick = listener
    }

    /**
     * The e-mail address is known already: the password is what is asked for.
     */
    fun onEmailPrefilled() {
        passwordEditText.requestFocus()
    }

    fun clearForm() {
        emailEditText.text = null
        passwordEditText.text = null
    }

    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
    }

    private fun submit() {
        onLoginButtonClick?.invoke(emailInputValue, passwordInputValue)
    }
}
