/*
 * Connects the Facebook and Google authenticators to a host activity and a SocialLoginDelegate.
 * The setup methods bind each authenticator to a fragment, onActivityResult forwards results to
 * both, and start events and tokens pass through to the delegate. attach must run before any
 * dialog, start or token call, because the activity and delegate are lateinit and are read only
 * there.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.resources4.StringResourceIds
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator
import login.LoginProvider
import toothpick.InjectConstructor
import socialauth.SocialLoginActivityHandler
import socialauth.SocialLoginViewAuthenticator

@InjectConstructor
class SCSocialLoginViewAuthenticatorImpl(
        private val facebookAuthenticator: SCFacebookAuthenticator,
        private val googleAuthenticator: SCGoogleAuthenticator
) : SocialLoginViewAuthenticator, SocialLoginActivityHandler {

    private lateinit var activity: Activity

    private lateinit var socialLoginDelegate: SocialLoginDelegate

    /**
     * Formats the given string resource with providerName and shows it in a dialog that cannot be
     * cancelled, so the user can close it only with the OK button.
     */
    private fun showErrorDialog(messageResId: Int, providerName: String) {
        AlertDialog.Builder(activity)
                .setTitle(StringResourceIds.registration_notification_failed)
                .setMessage(activity.getString(messageResId, providerName))
                .setPositiveButton(StringResourceIds.generic_ok) { dialog, which -> onDialogOk(dialog, which)}
                .setCancelable(false)
                .show()
    }

    /**
     * Does nothing; AlertDialog already dismisses the dialog when its button is pressed.
     */
    private fun onDialogOk(dialog: DialogInterface?, which: Int) = Unit

    override fun onSocialLoginStarted(socialLoginType: LoginProvider) {
        socialLoginDelegate.onSocialLoginStarted(socialLoginType)
    }

    override fun showNoEmailError(socialLoginProviderName: String) {
        showErrorDialog(StringResourceIds.social_login_no_email_error, socialLoginProviderName)
    }

    override fun showAuthorizationError(socialLoginProviderName: String) {
        showErrorDialog(StringResourceIds.social_login_authorization_error_message, socialLoginProviderName)
    }

    override fun setupGoogleAuthentication(fragment: Fragment) {
        googleAuthenticator.setUp(fragment)
    }

    override fun logInWithToken(socialLoginType: LoginProvider, token: String) {
        socialLoginDelegate.logInWithToken(socialLoginType, token)
    }

    override fun setupFacebookAuthentication(fragment: Fragment) {
        // Passing this lets the Facebook authenticator call back into this object.
        facebookAuthenticator.setUp(fragment, this)
    }

    /**
     * Both authenticators receive every result, since requestCode is not checked here; the Google
     * one also gets this as its callback target.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        facebookAuthenticator.onActivityResult(requestCode, resultCode, intent)
        googleAuthenticator.onActivityResult(requestCode, resultCode, intent, this)
    }

    override fun attach(activity: Activity, socialLoginDelegate: SocialLoginDelegate) {
        this.activity = activity
        this.socialLoginDelegate = socialLoginDelegate
    }
}
