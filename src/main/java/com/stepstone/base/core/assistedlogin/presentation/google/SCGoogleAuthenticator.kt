/*
 * Answers every Google sign-in query as signed out: setUp, onActivityResult and signOut do
 * nothing, isSignedIn is always false, and getSignedInEmail is always empty.
 */
package com.stepstone.base.core.assistedlogin.presentation.google

import android.content.Intent
import androidx.fragment.app.Fragment
import javax.inject.Inject
import javax.inject.Singleton
import socialauth.SocialLoginActivityHandler

/**
 * Stand-in for the Google sign-in service (not rebuilt here): no Google account is ever signed
 * in, so no token or e-mail is ever handed back.
 */
@Singleton
class SCGoogleAuthenticator @Inject constructor() {

    /**
     * The fragment is ignored.
     */
    fun setUp(fragment: Fragment) = Unit

    /**
     * No sign-in is ever started, so no result belongs to it and the handler is never called.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?, handler: SocialLoginActivityHandler) = Unit

    fun isSignedIn(): Boolean = false

    /**
     * Returns an empty string, never null.
     */
    fun getSignedInEmail(): String = ""

    fun signOut() = Unit
}
