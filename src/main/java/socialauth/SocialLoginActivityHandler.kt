/*
 * Both calls name the provider, so one handler can serve several providers.
 */
package socialauth

import login.LoginProvider

/**
 * Receives what a social sign-in provider reports: that its sign-in started, and the token it
 * gave once it finished.
 */
interface SocialLoginActivityHandler {
    fun onSocialLoginStarted(socialLoginType: LoginProvider)

    fun logInWithToken(socialLoginType: LoginProvider, token: String)
}
