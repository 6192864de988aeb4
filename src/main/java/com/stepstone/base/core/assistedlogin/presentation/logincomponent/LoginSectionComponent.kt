/*
 * Inflates a fixed three-button column and lets the screen attach a click handler to each button
 * and switch all three on or off together.
 */
package com.stepstone.base.core.assistedlogin.presentation.logincomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import app.search.behavior.R

/**
 * The ways to log in that a screen offers together: with a Google account (login), with a Facebook
 * account (register) and with an e-mail address.
 */
class LoginSectionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val googleLoginButton: MaterialButton
    private val facebookLoginButton: MaterialButton
    private val emailLoginButton: MaterialButton

    /**
     * Inflation has to come before the lookups, because the buttons are children of the
     * component_login_section layout, which is attached directly to this view.
     */
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.component_login_section, this, true)
        googleLoginButton = findViewById(R.id.googleLoginButton)
        facebookLoginButton = findViewById(R.id.facebookLoginButton)
        emailLoginButton = findViewById(R.id.emailLoginButton)
    }

    /**
     * Wires the Google button; each call replaces the earlier listener.
     */
    fun setOnLoginClick(listener: () -> Unit) {
        googleLoginButton.setOnClickListener { listener() }
    }

    /**
     * Wires the Facebook button.
     */
    fun setOnRegisterClick(listener: () -> Unit) {
        facebookLoginButton.setOnClickListener { listener() }
    }

    /**
     * Wires the e-mail button.
     */
    fun setOnSocialLoginClick(listener: () -> Unit) {
        emailLoginButton.setOnClickListener { listener() }
    }

    /**
     * Enabled: the buttons take clicks.
     */
    fun setState(enabled: Boolean) {
        // There is no per-button state: all three always switch together.
        googleLoginButton.isEnabled = enabled
        facebookLoginButton.isEnabled = enabled
        emailLoginButton.isEnabled = enabled
    }
}
