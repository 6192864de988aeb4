/*
 * Keeps the handler passed to setUp until logOut drops it, and answers every query as signed out:
 * isLoggedIn is always false, and requestEmail at once calls the listener's onRefresh.
 */
package com.stepstone.base.core.assistedlogin.presentation.facebook

import android.content.Intent
import androidx.fragment.app.Fragment
import javax.inject.Inject
import javax.inject.Singleton
import listing3.ResultListActions
import socialauth.SocialLoginActivityHandler

/**
 * Stand-in for the Facebook sign-in service (not rebuilt here): no Facebook session ever exists,
 * so nothing is signed in and no token or e-mail is ever handed back.
 */
@Singleton
class SCFacebookAuthenticator @Inject constructor() {

    private var handler: SocialLoginActivityHandler? = null

    /**
     * The fragment is not kept, and a second call replaces the handler.
     */
    fun setUp(fragment: Fragment, handler: SocialLoginActivityHandler) {
        this.handler = handler
    }

    /**
     * No sign-in is ever started, so no result belongs to it.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) = Unit

    /**
     * This is constant, so callers always take the signed-out branch.
     */
    fun isLoggedIn(): Boolean = false

    /**
     * With no Facebook session there is no e-mail to read: the listener is told to clear it.
     */
    fun requestEmail(listener: ResultListActions) {
        listener.onRefresh()
    }

    fun logOut() {
        handler = null
    }
}
