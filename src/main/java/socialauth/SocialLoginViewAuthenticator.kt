/*
 * The contract a login screen drives for social sign-in. The error methods take the provider's
 * display name, while each setup method takes the fragment whose button starts that provider's
 * flow.
 */
package socialauth

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginDelegate

/**
 * What a login screen does with social sign-in: attaches itself and its delegate, sets up the
 * Google and Facebook buttons, forwards activity results and shows the sign-in errors.
 */
interface SocialLoginViewAuthenticator {
    fun attach(activity: Activity, socialLoginDelegate: SocialLoginDelegate)

    fun setupGoogleAuthentication(fragment: Fragment)

    fun setupFacebookAuthentication(fragment: Fragment)

    /**
     * Takes the activity result unchanged, with the nullable intent as Android delivers it.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?)

    fun showAuthorizationError(socialLoginProviderName: String)

    fun showNoEmailError(socialLoginProviderName: String)
}
