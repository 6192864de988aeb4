/*
 * Value model whose equality covers its four constructor fields; the extra getters are computed,
 * not stored.
 */
package loginmodel

import login.LoginProvider

/**
 * A user as a social sign-in provider (Google, Facebook) reports them, after the app's server
 * checked the provider's token: the e-mail address, the names the provider knows and the provider.
 */
data class SocialUserValidationModel(
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val loginProvider: LoginProvider
) {
    /** The id the user signs in with: the e-mail address. */
    val userId: String get() = email

    /**
     * provider and socialLoginType both return loginProvider unchanged.
     */
    val provider: LoginProvider get() = loginProvider

    val socialLoginType: LoginProvider get() = loginProvider
}
