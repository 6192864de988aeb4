/*
 * Inflates the social login buttons into this vertical LinearLayout through its view binding. Each
 * setter forwards one button's clicks to a no-argument listener and replaces any earlier one.
 * setComponentState enables or disables both buttons together.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.loginflow.binding.SocialLoginBinding

/**
 * The buttons to sign in with a Google or a Facebook account.
 */
class SCSocialLoginComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: SocialLoginBinding

    init {
        orientation = VERTICAL
        // The binding is kept so the setters can reach both buttons after inflation.
        binding = SocialLoginBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setOnGoogleLoginButtonClick(listener: () -> Unit) {
        binding.googleButton.setOnClickListener { listener() }
    }

    fun setOnFacebookLoginButtonClick(listener: () -> Unit) {
        binding.facebookButton.setOnClickListener { listener() }
    }

    fun setComponentState(enabled: Boolean) {
        binding.googleButton.isEnabled = enabled
        binding.facebookButton.isEnabled = enabled
    }
}
