/*
 * Declares account and profile access in mixed styles. getCurrentUser, getUserData, setCurrentUser
 * and saveUser work synchronously on nullable values. Registration, profile updates and email
 * checks return Single or Completable, and session and user state come as Observables.
 */
package app.api

import app.search.input.RefreshTokenResult as AuthTokensResponse
import com.stepstone.base.domain.model.SCUserRegisterModel
import app.model.AuthError
import app.model.UserInfoDraft as ProfileModel
import app.model.NameModel as ProfileUpdateModel
import app.model.AuthTokenResponse as RegistrationTokensModel
import app.model.UserInfoModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import result.ApiResult

interface UserAccountRepository {
    fun getCurrentUser(): UserInfoModel?

    fun checkEmailAvailability(email: String): Single<AuthError>

    fun updateProfile(profileUpdateModel: ProfileUpdateModel): Completable

    fun applySecretHash(secretHash: String): Completable

    fun observeUserProfile(): Single<ProfileModel>

    /**
     * Takes the user model and a loginFlow String and emits the token model once.
     */
    fun registerUser(user: SCUserRegisterModel, loginFlow: String): Single<RegistrationTokensModel>

    fun saveUser(user: SCUserRegisterModel?)

    fun observeSessionState(): Observable<AuthTokensResponse>

    fun observeUserState(): Observable<ApiResult<UserInfoModel>>

    fun setCurrentUser(
        user: UserInfoModel?,
    )

    fun getUserData(): UserInfoModel?
}
