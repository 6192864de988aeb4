/*
 * Implements the loading-state callbacks by signing out of social providers instead of showing
 * anything. Each callback uses one or both of the Facebook and Google authenticators it is given.
 */
package com.stepstone.base.core.assistedlogin.data

import app.api.LoadingStateSink
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator
import toothpick.InjectConstructor

/**
 * The social session: showLoading signs out of every social provider (on logout), hideLoading
 * out of Google and showError out of Facebook (when the user disconnects one account).
 */
@InjectConstructor
class SCSocialSessionRepository(
    private val facebookAuthenticator: SCFacebookAuthenticator,
    private val googleAuthenticator: SCGoogleAuthenticator
) : LoadingStateSink {

    override fun showLoading() {
        // Facebook is logged out before Google is signed out; if logOut throws, Google is not
        // signed out.
        facebookAuthenticator.logOut()
        googleAuthenticator.signOut()
    }

    override fun hideLoading() {
        googleAuthenticator.signOut()
    }

    override fun showError() {
        facebookAuthenticator.logOut()
    }
}
