package loginmodel

import login.LoginProvider

/**
 * A token that a social sign-in provider handed out, to be checked by the app's server.
 */
data class SocialLoginRequest(
    val loginProvider: LoginProvider,
    val token: String
)
