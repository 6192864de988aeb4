/*
 * Contract for signing in with a social provider token, emitting one validation result.
 */
package auth.repository

import io.reactivex.Single
import loginmodel.SocialUserValidationModel
import login.LoginProvider

interface SocialLoginRepository {
    fun loginWithSocial(socialLoginType: LoginProvider, token: String): Single<SocialUserValidationModel>
}
