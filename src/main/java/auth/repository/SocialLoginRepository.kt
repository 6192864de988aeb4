package auth.repository

import loginmodel.SocialUserValidationModel
import login.LoginProvider
import p10.v_2

interface SocialLoginRepository {
    /**
     * The token is paired with the provider it came from.
     */
    fun loginWithSocial(socialLoginType: LoginProvider, token: String): v_2<SocialUserValidationModel>
}
