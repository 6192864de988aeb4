package app.api

import app.search.input.RefreshTokenResult as AuthTokensResponse
import com.stepstone.base.domain.model.SCUserRegisterModel
import app.model.AuthError
import app.model.UserInfoDraft as ProfileModel
import app.model.NameModel as ProfileUpdateModel
import app.model.AuthTokenResponse as RegistrationTokensModel
import app.model.UserInfoModel
import result.ApiResult

/**
 * Current user, profile and registration.
 */
interface UserAccountRepository {
    /**
     * Null when no user is set.
     */
    fun getCurrentUser(): UserInfoModel?

    fun checkEmailAvailability(email: String): p10.v_2<AuthError>

    fun updateProfile(profileUpdateModel: ProfileUpdateModel): p10.b_2

    fun applySecretHash(secretHash: String): p10.b_2

    fun observeUserProfile(): p10.v_2<ProfileModel>

    /**
     * The login flow name is passed as a string.
     */
    fun registerUser(user: SCUserRegisterModel, loginFlow: String): p10.v_2<RegistrationTokensModel>

    fun saveUser(user: SCUserRegisterModel?)

    fun observeSessionState(): p10.o_2<AuthTokensResponse>

    fun observeUserState(): p10.o_2<ApiResult<UserInfoModel>>

    fun setCurrentUser(
        user: UserInfoModel?,
    )

    fun getUserData(): UserInfoModel?
}
